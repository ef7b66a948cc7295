/*
 * Holds the suspended state of StateProducer.collect; the saved state and value, producer, holder,
 * result and label persist across suspension.
 */
package unnamed;

public final class StateContinuation extends BaseContinuation {
    public Object savedState;
    public Object savedValue;
    public final StateProducer owner;

    public StateProducer producer;
    public StateHolderRef holder;


    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // The sign bit of label is set before collect is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }

    public StateContinuation(StateProducer createStore, BaseContinuation continuation) {
        super(continuation);
        owner = createStore;
    }
}
