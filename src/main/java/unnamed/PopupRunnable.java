/*
 * Holds the owner, next popup, item and menu it was posted with, all fixed at construction.
 */
package unnamed;

/**
 * Posted when the pointer rests on a menu item, with the item, its menu and the popup shown
 * after it; the submenu itself is opened by the menu.
 */
public final class PopupRunnable implements Runnable {
    public final BetResultCallback owner;
    public final PopupRef next;
    public final MenuItemHolder item;
    public final MenuBuilder menu;

    public PopupRunnable(BetResultCallback owner, PopupRef next, MenuItemHolder item, MenuBuilder menu) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
    }
}
