package unnamed;

/**
 * A corner size given as a fraction of the bounds.
 */
public interface RelativeCornerMeasure extends CornerMeasure {
}
