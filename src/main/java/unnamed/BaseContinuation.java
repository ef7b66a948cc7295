/*
 * Base of the suspend state machines: resumeWith runs one invokeSuspend step and passes its
 * outcome up to the completion unless the step suspended. The context and the caller frame both
 * come from the completion.
 */
package unnamed;

/**
 * Base of the suspend state machines. invokeSuspend runs one step; unless the step suspended, its
 * outcome resumes the completion.
 */
public abstract class BaseContinuation implements CallerFrame, ContinuationHandle {
    public final ContinuationHandle completion;

    public BaseContinuation(ContinuationHandle completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        // A suspended step passes nothing up yet, and with no completion the outcome goes nowhere.
        if (outcome != CoroutineSignal.COROUTINE_SUSPENDED && completion != null) {
            completion.resumeWith(outcome);
        }
    }

    @Override
    public ExecutionContext getContext() {
        return completion.getContext();
    }

    @Override
    public CallerFrame getCallerFrame() {
        return completion instanceof CallerFrame ? (CallerFrame) completion : null;
    }
}
