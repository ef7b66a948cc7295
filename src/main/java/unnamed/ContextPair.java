/*
 * An immutable pair kept so the saved state can later be restored for the same context.
 */
package unnamed;

/**
 * A context and the thread state saved for it.
 */
public final class ContextPair {
    public final ExecutionContext context;
    public final Object state;

    public ContextPair(ExecutionContext context, Object state) {
        this.context = context;
        this.state = state;
    }
}
