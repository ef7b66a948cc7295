/*
 * Presenter hooks for a menu closing and a submenu opening; the latter returns a boolean.
 */
package unnamed;

/**
 * Hears a menu closing and a submenu opening.
 */
public interface MenuPresenterCallback {
    void onCloseMenu(PresenterMenu menuBuilder, boolean allMenusAreClosing);

    boolean onOpenSubMenu(PresenterMenu menuBuilder);
}
