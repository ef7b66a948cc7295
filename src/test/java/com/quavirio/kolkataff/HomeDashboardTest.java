/*
 * Checks the home fragment's dashboard against the backend. Loading indicators give way to
 * content, texts come from the user, settings and prices rows, the first banner gets a picture,
 * and a pull refreshes the prices. home reaches the fragment through a fresh HomeActivity, and
 * assertSettled is the end state required whether requests succeed or fail. pullDown ends the
 * swipe by hand, starting the refresh a device would start.
 */
package com.quavirio.kolkataff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import backend.Backend;
import unnamed.HomeFragment;

/** The home dashboard (banners, notice, prices, name, shimmer) and pull-to-refresh. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest extends SignedInTest {
    private static HomeFragment home() throws Exception {
        // The fragment is read from the container, so it is the page Home shows on opening.
        HomeActivity activity = Phone.home();
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void assertSettled(HomeFragment home) {
        // Shimmer and progress gone with the scroll view shown is the settled state both tests
        // demand.
        assertEquals(View.GONE, home.shimmerContainer.getVisibility());
        assertEquals(View.GONE, home.progressAnimation.getVisibility());
        assertEquals(View.VISIBLE, home.scrollView.getVisibility());
    }

    /**
     * A finger pulling the page down from its top. The spinner then slides into place and its animation's end starts
     * the refresh; Robolectric does not draw frames, so that end is signalled here as the frame would.
     */
    private static void pullDown(SwipeRefreshLayout view) throws Exception {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        // Twenty moves of 20 pixels take the finger from 10 down to 400, enough for the layout to
        // start refreshing.
        for (int y = 20; y <= 400; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 400, 0));
        // The spinner is the ImageView child, first or second depending on child order.
        View spinner = view.getChildAt(0) instanceof ImageView ? view.getChildAt(0) : view.getChildAt(1);
        Method end = spinner.getClass().getMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner);
    }

    @Test
    public void dashboardShowsTheBackendAndRefreshes() throws Exception {
        HomeFragment home = home();
        assertSettled(home);
        assertEquals("Ravi Kumar", home.userNameText.getText().toString());
        assertEquals("Welcome to Kolkata FF! Results are declared after every bazi.", home.marqueeText.getText().toString());
        // Each game's price line comes from its own row of the prices table.
        assertEquals("Single 10 = 90 | Patti 10 = 1000", home.kolkataPriceText.getText().toString());
        assertEquals("Single 10 = 90 | Patti 10 = 1400", home.mainBazarPriceText.getText().toString());
        assertEquals("Single 10 = 90 | Patti 10 = 1200", home.gunturPriceText.getText().toString());
        ImageView banner = (ImageView) home.imageSlider.getChildAt(0);
        // Polls up to 300 rounds, settling and sleeping 10 ms each, because the picture arrives in
        // real time; the assert below fails if none came.
        for (int i = 0; i < 300 && banner.getDrawable() == null; i++) {
            Phone.settle(10);
            Thread.sleep(10);
        }
        assertNotNull(banner.getDrawable());

        // Only the guntur row changes before the pull, so only a reload can show the new text.
        backend.update("prices", "game", "guntur", Phone.json("text", "Single 10 = 95 | Patti 10 = 1100"));
        pullDown(home.swipeRefresh);
        Phone.settle(1000);
        assertEquals("Single 10 = 95 | Patti 10 = 1100", home.gunturPriceText.getText().toString());
        // The spinner is stopped once the refresh has finished.
        assertFalse(home.swipeRefresh.isRefreshing());
    }

    @Test
    public void settlesWhenRequestsFail() throws Exception {
        // From here every request fails; the dashboard must still leave its loading state.
        backend.stop();
        assertSettled(home());
    }
}
