/*
 * Routes every navigation input of the home screen to select or show, which replace the page in
 * the fragment container. The one-argument form serves a HomeActivity's toolbar, bottom bar and
 * drawer. The two-argument form wraps a HomeFragment and chooses its action by kind.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.quavirio.kolkataff.AddBankActivity;
import com.quavirio.kolkataff.HomeActivity;
import com.quavirio.kolkataff.HowToFindActivity;
import com.quavirio.kolkataff.R;

/**
 * Navigation of the home screen. Built with a HomeActivity it serves the toolbar menu, the bottom
 * bar and the drawer (all switch on the same item ids) and takes the notification permission
 * answer. Built with a HomeFragment and a kind it is one of the page's buttons: 0 add money,
 * 1 withdraw, 2 bet history, 3 support, 4 Kolkata, 5 Main Bazar, any other Guntur.
 */
public final class HomeClickListener implements View.OnClickListener, ActivityResultCallback<Boolean>,
        Toolbar.OnMenuItemClickListener, NavigationBarView.OnItemSelectedListener,
        NavigationView.OnNavigationItemSelectedListener {
    public final int kind;
    public final Object target;

    public HomeClickListener(HomeActivity activity) {
        // -1 marks the activity form; onClick must not reach it, because onClick casts target to
        // HomeFragment and would throw ClassCastException.
        this.kind = -1;
        this.target = activity;
    }

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        // Refused: pushes just stay hidden; nothing else depends on the permission.
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return select((HomeActivity) target, item.getItemId());
    }

    /**
     * This one method implements both NavigationBarView.OnItemSelectedListener and
     * NavigationView.OnNavigationItemSelectedListener, because they share its signature.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        return select((HomeActivity) target, item.getItemId());
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is detached, and the host
        // must be a HomeActivity for the cast to succeed.
        HomeActivity activity = (HomeActivity) ((HomeFragment) target).requireActivity();
        switch (kind) {
            case 0:
                select(activity, R.id.nav_add_money);
                return;
            case 1:
                select(activity, R.id.nav_withdraw);
                return;
            case 2:
                // Bet history opens the Kolkata bets page through select, so the drawer, and the
                // bottom bar if it holds that item, marks it as well.
                select(activity, R.id.nav_kolkata_bets);
                return;
            case 3:
                select(activity, R.id.nav_support);
                return;
            case 4:
                // Game screens go through show alone: the drawer is not closed and no menu item is
                // marked.
                show(activity, new KolkataFragment());
                return;
            case 5:
                show(activity, new MainBazarFragment());
                return;
            default:
                show(activity, new GunturFragment());
        }
    }

    /**
     * Opens the page of a menu item and marks it in the bottom bar and the drawer; items that open
     * a screen of their own are not marked. Returns whether the item counts as selected.
     */
    public static boolean select(HomeActivity activity, int id) {
        // The drawer closes first for every id, including ids that start another activity.
        activity.drawerLayout.closeDrawers();
        Fragment page;
        if (id == R.id.nav_home) {
            page = new HomeFragment();
        } else if (id == R.id.nav_add_money) {
            page = new AddMoneyFragment();
        } else if (id == R.id.nav_withdraw) {
            page = new WithdrawMoneyFragment();
        } else if (id == R.id.nav_support) {
            page = new ContactFragment();
        } else if (id == R.id.nav_kolkata_bets) {
            page = new KolkataBitsFragment();
        } else if (id == R.id.nav_main_bazar_bets) {
            page = new MainBazarBitsFragment();
        } else if (id == R.id.nav_guntur_bets) {
            page = new BetsFragment();
        } else if (id == R.id.nav_kolkata_results) {
            page = new KolResultFragment();
        } else if (id == R.id.nav_main_bazar_results) {
            page = new MbResultFragment();
        } else if (id == R.id.nav_guntur_results) {
            page = new GunResultFragment();
        } else if (id == R.id.nav_logout) {
            page = new LogoutFragment();
        } else {
            // Every id not matched above lands here: nav_bank opens AddBankActivity, and any other
            // id, even an unknown one, opens HowToFindActivity.
            Class<?> screen = id == R.id.nav_bank ? AddBankActivity.class : HowToFindActivity.class;
            activity.startActivity(new Intent(activity, screen));
            // false leaves the tapped item unmarked, so the page already showing stays marked.
            return false;
        }
        show(activity, page);
        // For example, nav_guntur_results is always marked in the drawer but is marked in the
        // bottom bar only if that menu holds the id; otherwise findItem returns null.
        MenuItem bottomItem = activity.bottomNavigation.getMenu().findItem(id);
        if (bottomItem != null) {
            bottomItem.setChecked(true);
        }
        activity.navigationView.setCheckedItem(id);
        return true;
    }

    private static void show(HomeActivity activity, Fragment page) {
        // Nothing goes on the back stack, so Back does not return to the replaced page; commit
        // applies the swap asynchronously, not before this method returns.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, page).commit();
    }
}
