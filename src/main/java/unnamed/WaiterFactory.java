/*
 * Holds the outcome delivered to a waiting receive. result starts at the COROUTINE_SUSPENDED
 * marker, so getResult returning that marker means nothing has arrived yet. Each resume overwrites
 * the stored result, and registerSlot and releaseClaimed do nothing.
 */
package unnamed;

/**
 * A cancellable waiter for a receive: holds the delivered result until it is read.
 */
public final class WaiterFactory {
    public final Object delegate;
    public Object result = CoroutineSignal.COROUTINE_SUSPENDED;

    public WaiterFactory(Object delegate) {
        this.delegate = delegate;
    }

    public static WaiterFactory obtainCancellable(Object delegate) {
        return new WaiterFactory(delegate);
    }

    public void registerSlot(ChannelSegment segment, int index) {
    }

    public void resumeWith(Object result) {
        this.result = result;
    }

    /**
     * onCancellation is not kept; value becomes the result directly.
     */
    public void resumeValue(Object value, Object onCancellation) {
        resumeWith(value);
    }

    public void releaseClaimed() {
    }

    public Object getResult() {
        return this.result;
    }
}
