/*
 * Wraps a continuation so that a resumed frame forwards its result to it. afterResume resumes the
 * wrapped continuation directly with the recovered result, while resumeWithException goes through
 * its intercepted form with resumeCancellable. It reports the wrapped continuation as its caller
 * frame and always marks itself a resume wrapper.
 */
package unnamed;

public class CallerFrameContinuation extends ContinuationBase implements CallerFrame {
    public final BaseContinuation continuation;

    public CallerFrameContinuation(Frame owner, BaseContinuation continuation) {
        super(owner, true);
        this.continuation = continuation;
    }

    @Override
    public void afterResume(final Object result) {
        continuation.resumeWith(ResultUnwrapper.recoverResult(result));
    }

    @Override
    public void resumeWithException(final Object state) {
        ResultUnwrapper.resumeCancellable(ResultUnwrapper.intercepted(continuation), ResultUnwrapper.recoverResult(state));
    }

    @Override
    public final CallerFrame getCallerFrame() {
        BaseContinuation continuation = this.continuation;
        if (continuation != null) {
            return continuation;
        }
        return null;
    }

    @Override
    public final boolean isResumeWrapper() {
        return true;
    }
}
