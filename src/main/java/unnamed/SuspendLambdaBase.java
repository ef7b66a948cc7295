/*
 * Continuation base for lambdas. The arity argument is discarded, and only completion reaches the
 * superclass. create throws unless a subclass overrides it.
 */
package unnamed;

/**
 * Base of suspend lambdas: create makes a fresh instance for a call, invokeSuspend runs it.
 */
public abstract class SuspendLambdaBase extends BaseContinuation implements CoroutineContinuation {
    public SuspendLambdaBase(int arity, CoroutineContinuation completion) {
        super(completion);
    }

    public CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
