package unnamed;

/**
 * A flow that can be collected.
 */
public interface j8 extends fx {
}
