/*
 * Takes count, mode and both arrays from a CompositeShapeBuilder; the arrays are shared by
 * reference, not copied, so later writes to them through the builder show here too.
 */
package unnamed;

/**
 * A shape per state set: the first count entries of stateSets and shapes.
 */
public final class CompositeShape extends ShapeModel {
    public final int count;
    public final int mode;
    public final int[][] stateSets;
    public final ConstantShape[] shapes;

    public CompositeShape(CompositeShapeBuilder builder) {
        this.count = builder.count;
        this.mode = builder.mode;
        this.stateSets = builder.stateSets;
        this.shapes = builder.shapes;
    }
}
