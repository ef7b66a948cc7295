/*
 * Two-method view of a continuation: the context it runs in, and the call that resumes it.
 */
package unnamed;

/**
 * A continuation: resumed with a result, within its context.
 */
public interface ContinuationHandle {
    ExecutionContext getContext();

    void resumeWith(Object result);
}
