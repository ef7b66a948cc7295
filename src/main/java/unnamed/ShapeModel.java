package unnamed;

/**
 * The background shape of a focus ring.
 */
public abstract class ShapeModel {
}
