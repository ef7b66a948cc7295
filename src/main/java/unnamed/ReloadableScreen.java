/*
 * One-method contract that lets a retry action reload a screen.
 */
package unnamed;

/**
 * A screen whose retry button (ClickActionListener kind 2) loads its content again.
 */
public interface ReloadableScreen {
    void reload();
}
