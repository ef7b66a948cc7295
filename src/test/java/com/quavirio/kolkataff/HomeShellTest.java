/*
 * Checks Home's navigation shell: each page reachable from the drawer, the bottom bar and the home
 * buttons, the drawer header's user texts, the activities started from the drawer and the toolbar
 * menu, back handling, and the update prompt with its version rule. open switches pages by one of
 * three routes and checks both the selected menu item and the fragment class. page settles and
 * then reads the container, and slide drives the drawer's animation by hand. The long test runs on
 * one activity, so each step starts from the page the previous one left.
 */
package com.quavirio.kolkataff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.AddMoneyFragment;
import unnamed.BetsFragment;
import unnamed.ContactFragment;
import unnamed.GunResultFragment;
import unnamed.GunturFragment;
import unnamed.HomeFragment;
import unnamed.KolResultFragment;
import unnamed.KolkataBitsFragment;
import unnamed.KolkataFragment;
import unnamed.LogoutFragment;
import unnamed.MainBazarBitsFragment;
import unnamed.MainBazarFragment;
import unnamed.MbResultFragment;
import unnamed.WithdrawMoneyFragment;

/** The home shell (header, drawer, bottom bar, toolbar menu, home buttons, back) and the update prompt. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest extends SignedInTest {
    private static Fragment page(HomeActivity activity) throws Exception {
        // Settling first commits a pending fragment transaction before the container is read.
        Phone.settle(100);
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Runs the drawer's slide, which a device drives from drawing frames. */
    private static void slide(HomeActivity activity) {
        // Forty rounds of 20 ms give 800 ms of animation; computeScroll advances the drawer's
        // scroller, which a device calls while drawing.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.drawerLayout.computeScroll();
        }
    }

    /**
     * Opens a page of Home: by a drawer item (0), a bottom-bar item (1) or a button of the home page (2, from Home).
     */
    private static void open(HomeActivity activity, int via, int id, Class<?> expected) throws Exception {
        // Home buttons live on the home page, so that page is selected first.
        if (via == 2) {
            activity.bottomNavigation.setSelectedItemId(R.id.nav_home);
            page(activity);
        }
        if (via == 0) {
            activity.navigationView.getMenu().performIdentifierAction(id, 0);
            // The drawer keeps the chosen item checked, as the bottom bar keeps its selected id
            // below.
            assertEquals(id, activity.navigationView.getCheckedItem().getItemId());
        } else if (via == 1) {
            activity.bottomNavigation.setSelectedItemId(id);
            assertEquals(id, activity.bottomNavigation.getSelectedItemId());
        } else {
            activity.findViewById(id).performClick();
        }
        assertEquals(expected, page(activity).getClass());
    }

    @Test
    public void headerAndEveryScreenReachable() throws Exception {
        // Each row holds the route (0 drawer, 1 bottom bar, 2 home button), the id to use and the
        // fragment class expected; the history button leads to KolkataBitsFragment.
        Object[][] pages = {{0, R.id.nav_kolkata_bets, KolkataBitsFragment.class}, {0, R.id.nav_main_bazar_bets, MainBazarBitsFragment.class},
                {0, R.id.nav_guntur_bets, BetsFragment.class}, {0, R.id.nav_kolkata_results, KolResultFragment.class},
                {0, R.id.nav_main_bazar_results, MbResultFragment.class}, {0, R.id.nav_guntur_results, GunResultFragment.class},
                {0, R.id.nav_logout, LogoutFragment.class}, {1, R.id.nav_add_money, AddMoneyFragment.class},
                {1, R.id.nav_withdraw, WithdrawMoneyFragment.class}, {1, R.id.nav_support, ContactFragment.class},
                {2, R.id.btn_add_money, AddMoneyFragment.class}, {2, R.id.btn_withdraw, WithdrawMoneyFragment.class},
                {2, R.id.btn_history, KolkataBitsFragment.class}, {2, R.id.btn_support, ContactFragment.class},
                {2, R.id.card_kolkata_bt, KolkataFragment.class}, {2, R.id.card_mainBazr_bt, MainBazarFragment.class}};
        HomeActivity activity = Phone.home();
        for (Object[] item : pages) {
            open(activity, (Integer) item[0], (Integer) item[1], (Class<?>) item[2]);
        }

        assertEquals("Ravi Kumar", activity.nameText.getText().toString());
        assertEquals("ravi.kumar@example.com", activity.phoneText.getText().toString());
        // The header shows the balance with two decimals.
        assertEquals("₹ 1000.00", activity.subtitleText.getText().toString());
        open(activity, 2, R.id.card_guntur_bt, GunturFragment.class);
        // The drawer's home item returns to HomeFragment from a game page.
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_home, 0);
        assertEquals(HomeFragment.class, page(activity).getClass());
        activity.bottomNavigation.setSelectedItemId(R.id.nav_support);
        // Going through the support tab and back again also lands on HomeFragment.
        activity.bottomNavigation.setSelectedItemId(R.id.nav_home);
        assertEquals(HomeFragment.class, page(activity).getClass());
        // Opens the Guntur page again; the back checks below start from it.
        page(activity).requireView().findViewById(R.id.card_guntur_bt).performClick();
        // Clearing earlier starts means the next two reads see only what the drawer item and the
        // menu item start.
        shadowOf(activity).clearNextStartedActivities();
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_bank, 0);
        assertEquals(AddBankActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.toolbar.getMenu().performIdentifierAction(R.id.nav_how_to, 0);
        assertEquals(HowToFindActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Back: first closes the drawer, then returns Home, then leaves.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                activity.toolbar.getChildAt(i).performClick();
            }
        }
        slide(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Back closes the drawer first and leaves the Guntur page under it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        slide(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(GunturFragment.class, page(activity).getClass());
        // The next back returns to Home instead of leaving.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(HomeFragment.class, page(activity).getClass());
        assertFalse(activity.isFinishing());
        // From Home, back finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updatePromptOnlyForANewerVersion() throws Exception {
        Phone.home();
        // The seeded version is not newer, so no dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());

        // Newer by number though not as text: "28.10" sorts before "28.5" character by character.
        backend.update("settings", "id", "1", Phone.json("version", "28.10.0"));
        HomeActivity activity = Phone.home();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Update Available", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The prompt cannot be dismissed, so its button is the only way on.
        assertFalse(shadowOf((Dialog) dialog).isCancelable());
        shadowOf(activity).clearNextStartedActivities();
        // The positive button opens the app's store page with ACTION_VIEW and finishes Home.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.settle(100);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.quavirio.kolkataff", open.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void versionComparison() {
        assertFalse(HomeActivity.isNewerVersion("28.5.18"));
        assertTrue(HomeActivity.isNewerVersion("28.5.18.1"));
        assertFalse(HomeActivity.isNewerVersion("28.5"));
        assertTrue(HomeActivity.isNewerVersion("29"));
        assertFalse(HomeActivity.isNewerVersion("28.4.99"));
        assertFalse(HomeActivity.isNewerVersion("beta"));
    }
}
