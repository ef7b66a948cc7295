/*
 * Keeps the state of a suspended collect on a CollectableFlow: label records where collect
 * resumes, result holds the value it resumed with, and safeCollector is kept across suspensions.
 */
package unnamed;

/**
 * Frame of a suspended collect call on owner.
 */
public final class CollectContinuation extends InterceptedContinuation {
    public final CollectableFlow owner;
    public int label;
    public Object result;
    public Object safeCollector;

    public CollectContinuation(CollectableFlow owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Stores the result and sets the top bit of label before re-entering collect.
        this.result = result;
        // OR-ing in Integer.MIN_VALUE flags the label without losing its low bits; label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
