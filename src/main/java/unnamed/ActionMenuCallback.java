/*
 * Callback interface a PresenterMenu uses to report item selections and menu mode changes.
 */
package unnamed;

import android.view.MenuItem;

public interface ActionMenuCallback {
    boolean onMenuItemSelected(PresenterMenu menuBuilder, MenuItem menuItem);

    void onMenuModeChange(PresenterMenu menuBuilder);
}
