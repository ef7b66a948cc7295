/*
 * Abstract inset source with one size per edge, plus a mutable InsetsHolder field.
 */
package unnamed;

/**
 * Window insets as four edge sizes.
 */
public abstract class WindowInsetsCompat {
    public InsetsHolder impl;

    public abstract int getTopInset();

    public abstract int getLeftInset();

    public abstract int getRightInset();

    public abstract int getBottomInset();
}
