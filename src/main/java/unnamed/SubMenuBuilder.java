/*
 * A MenuBuilder that also keeps public references to the menu it hangs from and to the item that
 * opens it; no constructor sets them.
 */
package unnamed;

/**
 * A submenu: the menu it opens from and the item that opens it.
 */
public class SubMenuBuilder extends MenuBuilder {
    public MenuBuilder parentMenu;
    public MenuItemImpl item;
}
