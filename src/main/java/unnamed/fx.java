package unnamed;

/**
 * A flow: o collects it into a collector.
 */
public interface fx {
    Object o(gx collector, nl continuation);
}
