/*
 * Decides what Back does from the activity's current state, checking the drawer first and then
 * which fragment sits in the container, so each press undoes one level.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;

import com.quavirio.kolkataff.HomeActivity;
import com.quavirio.kolkataff.R;

/**
 * Back on the home screen: closes the open drawer first, then goes back to the home page from any
 * other page, and only there leaves the app.
 */
public final class LifecycleCallback extends OnBackPressedCallback {
    public final HomeActivity activity;

    public LifecycleCallback(HomeActivity activity) {
        // Enabled from creation, so it receives Back without having to be switched on later.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        if (activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activity.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (!(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment)) {
            // Does not finish here; the next Back, made on the home page, will.
            HomeClickListener.select(activity, R.id.nav_home);
        } else {
            activity.finish();
        }
    }
}
