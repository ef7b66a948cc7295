/*
 * Holds the latest inset values, and subclasses apply them in updateMargins.
 */
package unnamed;

/**
 * A view that keeps clear of the window insets by its margins.
 */
public abstract class ScrollHolder {
    public int bottomInset;
    public int leftInset;
    public int rightInset;

    public abstract void updateMargins();
}
