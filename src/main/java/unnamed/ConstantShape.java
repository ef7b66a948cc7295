/*
 * toBuilder and build each make a fresh ConstantShape, since it carries no state to copy.
 */
package unnamed;

/**
 * A shape that is the same in every state.
 */
public class ConstantShape extends ShapeModel {
    public Builder toBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public ConstantShape build() {
            return new ConstantShape();
        }
    }
}
