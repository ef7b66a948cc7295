/*
 * Mutable fields that the CompositeShape constructor reads; set them all before building.
 */
package unnamed;

public final class CompositeShapeBuilder {
    public int count;
    public int mode;
    public int[][] stateSets;
    public ConstantShape[] shapes;
}
