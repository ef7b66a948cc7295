/*
 * Immutable pair of a ResultCallback and an int kind, with no behaviour beyond holding them.
 */
package unnamed;

/**
 * Provides a value built from a context; kind picks which.
 */
public final class TaskHolder {
    public final ResultCallback context;
    public final int kind;

    public TaskHolder(ResultCallback context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
