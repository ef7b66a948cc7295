/*
 * Immutable four-edge insets stored as given, with no range check; equals is not overridden, so
 * two instances with equal values are still unequal objects.
 */
package unnamed;

/**
 * Left, top, right and bottom insets in pixels (core Insets).
 */
public final class InsetValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
