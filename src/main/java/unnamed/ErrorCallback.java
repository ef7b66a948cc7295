/*
 * Two callbacks, each also given the MenuBuilder that the item belongs to.
 */
package unnamed;

import android.view.MenuItem;

/**
 * Hears the pointer entering and leaving menu items.
 */
public interface ErrorCallback {
    void onMenuItemAction(MenuBuilder menuBuilder, MenuItemHolder menuItemHolder);

    void onMenuItemRemoved(MenuBuilder menuBuilder, MenuItem item);
}
