/*
 * The boolean return tells the caller whether the selection was handled.
 */
package unnamed;

import android.view.MenuItem;

/**
 * Hears a menu item being selected.
 */
public interface StatusCallback {
    boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item);
}
