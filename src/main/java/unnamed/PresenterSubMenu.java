/*
 * Adds the parent menu and the opening item to a PresenterMenu.
 */
package unnamed;

/**
 * A submenu: the menu it opens from and the item that opens it.
 */
public class PresenterSubMenu extends PresenterMenu {
    public PresenterMenu parentMenu;
    public MenuItemHolder item;
}
