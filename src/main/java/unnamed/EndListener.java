/*
 * Holds the IndicatorView whose hide animation it ends; null until set.
 */
package unnamed;

/**
 * Ends a progress indicator's hide animation.
 */
public final class EndListener {
    public IndicatorView indicator;
}
