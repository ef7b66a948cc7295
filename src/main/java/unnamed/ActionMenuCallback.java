package unnamed;

import android.view.MenuItem;

/**
 * Receives item selections and mode changes from a menu.
 */
public interface ActionMenuCallback {
    boolean onMenuItemSelected(jg0 menuBuilder, MenuItem menuItem);

    void onMenuModeChange(jg0 menuBuilder);
}
