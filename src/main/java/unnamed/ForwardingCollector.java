/*
 * Stores the downstream collector and a kind, both final, and declares no methods beyond the
 * constructor.
 */
package unnamed;

/**
 * Passes a flow's values on to a collector.
 */
public final class ForwardingCollector implements FlowCollector {
    public final FlowCollector collector;
    public final int kind;

    public ForwardingCollector(FlowCollector collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }
}
