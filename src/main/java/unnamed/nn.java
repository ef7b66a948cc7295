package unnamed;

/**
 * Passes a flow's values on to a collector.
 */
public final class nn implements gx {
    public final gx collector;
    public final int kind;

    public nn(gx collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }
}
