/*
 * Single-method interface: collect takes a collector plus a Resumable continuation and returns an
 * Object.
 */
package unnamed;

/**
 * A flow that collect() passes into a collector.
 */
public interface Flow {
    Object collect(FlowCollector collector, Resumable continuation);
}
