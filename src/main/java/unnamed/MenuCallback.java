/*
 * Two menu hooks that both default to doing nothing, so implementers override only the ones they
 * need.
 */
package unnamed;

/**
 * Hears a menu closing and a submenu being opened.
 */
public interface MenuCallback {
    default void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    default void onSubMenuSelected(MenuBuilder subMenu) {
    }
}
