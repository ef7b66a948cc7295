/*
 * Keeps a menu's items and derives filtered views of them on demand. getVisibleItems and
 * flagActionItems refill shared lists from items on every call, and attached presenters are told
 * when the menu closes.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import java.util.ArrayList;

/**
 * A menu: its items, the visible ones, the visible ones flagged as action buttons (flag 0x20), the
 * other visible ones and the popups presenting it.
 */
public class MenuBuilder {
    public final ArrayList<MenuItemImpl> items = new ArrayList<>();
    public final ArrayList<MenuItemImpl> visibleItems = new ArrayList<>();
    public final ArrayList<MenuItemImpl> actionItems = new ArrayList<>();
    public final ArrayList<MenuItemImpl> nonActionItems = new ArrayList<>();
    public final ArrayList<BaseMenuPopup> presenters = new ArrayList<>();
    public CharSequence headerTitle;

    public void addMenuPresenter(BaseMenuPopup presenter, Context context) {
        // Added before initForMenu, so the presenter is already in the list while it sets itself
        // up.
        presenters.add(presenter);
        presenter.initForMenu(this);
    }

    /** Tells every presenter that the menu closes. */
    public void close(boolean allMenusAreClosing) {
        // Iterates over a copy, so a presenter can remove itself in onCloseMenu without breaking
        // the loop.
        for (BaseMenuPopup presenter : new ArrayList<>(presenters)) {
            presenter.onCloseMenu(this, allMenusAreClosing);
        }
    }

    public MenuItem findItem(int id) {
        for (MenuItemImpl item : items) {
            // The first match wins when ids repeat; no match returns null.
            if (item.itemId == id) {
                return item;
            }
        }
        return null;
    }

    public MenuItem getItem(int index) {
        // An index outside items throws IndexOutOfBoundsException.
        return items.get(index);
    }

    public boolean hasVisibleItems() {
        return !getVisibleItems().isEmpty();
    }

    public ArrayList<MenuItemImpl> getVisibleItems() {
        // Rebuilt from scratch into the same list on every call, so a list obtained earlier
        // changes along with it.
        visibleItems.clear();
        for (MenuItemImpl item : items) {
            if (item.isVisible()) {
                visibleItems.add(item);
            }
        }
        return visibleItems;
    }

    public void flagActionItems() {
        actionItems.clear();
        nonActionItems.clear();
        for (MenuItemImpl item : getVisibleItems()) {
            // Flags 0x22 contains the 0x20 bit and goes to actionItems, while flags 0x02 does not
            // and goes to nonActionItems.
            if ((item.flags & 0x20) != 0) {
                actionItems.add(item);
            } else {
                nonActionItems.add(item);
            }
        }
    }
}
