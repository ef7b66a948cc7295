/*
 * A presenter's menu, callback and open submenu id, kept as plain fields.
 */
package unnamed;

/**
 * A menu presenter: its menu, the callback that hears it, and the item id of the open submenu.
 */
public class BaseMenuPresenter {
    public PresenterMenu menu;
    public MenuPresenterCallback callback;
    public int openSubMenuId;
}
