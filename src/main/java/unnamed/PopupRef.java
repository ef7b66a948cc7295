/*
 * Mutable reference to the menu a popup shows.
 */
package unnamed;

/**
 * A menu shown in a popup.
 */
public final class PopupRef {
    public MenuBuilder menu;
}
