/*
 * Passes completion to BaseContinuation and gives releaseIntercepted an empty body that subclasses
 * may override.
 */
package unnamed;

/**
 * A continuation that may be intercepted by a dispatcher; nothing here intercepts, so there is
 * nothing to release.
 */
public abstract class InterceptedContinuation extends BaseContinuation {
    public InterceptedContinuation(ContinuationHandle completion) {
        super(completion);
    }

    public void releaseIntercepted() {
    }
}
