/*
 * Holds the suspended state of DelegatingProducer.collect; label, producer, saved value and result
 * carry progress across suspension.
 */
package unnamed;

public final class DelegatingContinuation extends BaseContinuation {
    public final DelegatingProducer owner;
    public int label;
    public DelegatingProducer producer;
    public Object result;
    public Object savedValue;

    public DelegatingContinuation(DelegatingProducer owner, LoggingContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // The sign bit of label is set before collect is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
