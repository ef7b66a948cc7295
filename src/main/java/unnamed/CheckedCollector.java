/*
 * Keeps a collector together with the context collection began in; it has no completion, and each
 * step hands back the result it is given.
 */
package unnamed;

/**
 * Wraps a collector for emitting from the context collection started in.
 */
public final class CheckedCollector extends InterceptedContinuation {
    public final ValueCollector collector;
    public final ExecutionContext collectContext;

    public CheckedCollector(ValueCollector collector, ExecutionContext collectContext) {
        super(null);
        this.collector = collector;
        this.collectContext = collectContext;
    }

    @Override
    public Object invokeSuspend(Object result) {
        return result;
    }
}
