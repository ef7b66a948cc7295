/*
 * The default resumeWithException does nothing, so afterResume has an effect only when a subclass
 * overrides one of the two; isResumeWrapper reports false unless overridden.
 */
package unnamed;

/**
 * Base of coroutines started in a parent context. afterResume runs once the coroutine completes
 * and by default hands its state to resumeWithException.
 */
public abstract class ContinuationBase {
    public ContinuationBase(Frame parentContext, boolean active) {
    }

    public boolean isResumeWrapper() {
        return false;
    }

    public void afterResume(Object state) {
        resumeWithException(state);
    }

    public void resumeWithException(Object state) {
    }
}
