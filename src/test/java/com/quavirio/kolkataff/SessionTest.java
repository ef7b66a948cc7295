/*
 * Runs a signed-in Home through logout, refresh of an expired access token, and refusal of that
 * refresh. session reads the same preferences BetsAdapter writes, so tests see the stored tokens
 * and flags directly, while the backend's expireAccessTokens and revokeRefreshTokens decide which
 * way Home goes. Every path that ends the session is checked by assertSentToLogin, which expects a
 * cleared task, a finishing Home and isLoggedIn off.
 */
package com.quavirio.kolkataff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import unnamed.BetsAdapter;

/** Logout from the drawer, refresh of an expired session, and the way back to login when it is refused. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest extends SignedInTest {
    /**
     * Built with the same arguments as in Phone.signIn, so it reads the preferences that call
     * saved.
     */
    private static SharedPreferences session() {
        return new BetsAdapter(RuntimeEnvironment.getApplication(), 26).prefs;
    }

    /** Home refreshes on its own thread: runs the looper until done holds (at most ~5 s). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Stops as soon as done holds, or after 500 rounds of a 10 ms settle and a 10 ms sleep,
        // then returns without failing.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Phone.settle(10);
            Thread.sleep(10);
        }
    }

    private static void expireSoon() {
        // Thirty seconds ahead of now: not yet expired, but inside the minute the test comment
        // below relies on.
        session().edit().putLong("expires_at", System.currentTimeMillis() + 30000).commit();
    }

    private static void assertSentToLogin(Activity home) throws Exception {
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Exactly these flags, so the login start clears the task and Back can't return to Home.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(home.isFinishing());
        // Defaults to false, so a removed key also counts as logged out.
        assertFalse(session().getBoolean("isLoggedIn", false));
    }

    @Test
    public void logoutFromDrawerReturnsToLogin() throws Exception {
        HomeActivity home = Phone.home();
        // What Google's sign-in keeps of the account it signed in.
        Storage.getInstance(home).saveDefaultGoogleSignInAccount(GoogleSignInAccount.createDefault(), GoogleSignInOptions.DEFAULT_SIGN_IN);
        // Logout goes through the drawer item, then the page's button, then the confirm of the
        // SweetAlert dialog; 1000 ms lets the sign-out finish.
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        Phone.settle(0);
        home.findViewById(R.id.btn_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Phone.settle(1000);
        assertSentToLogin(home);
        assertNull(session().getString("access_token", null));
        // Google's stored account is expected to be cleared as well.
        assertNull(GoogleSignIn.getLastSignedInAccount(home));

        // A new splash after logout must route to login, showing nothing of the session survived.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Phone.settle(2500);
        assertTrue(Phone.follow(splash) instanceof LoginActivity);
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndHomeCarriesOn() throws Exception {
        String token = session().getString("access_token", null);
        // The backend stops taking current access tokens, so Home is expected to refresh and store
        // a new one while still showing the user.
        backend.expireAccessTokens();
        HomeActivity home = Phone.home();
        assertNotEquals(token, session().getString("access_token", null));
        assertTrue(Phone.texts(home.getWindow().getDecorView()).contains("Ravi Kumar"));
        assertFalse(home.isFinishing());
    }

    @Test
    public void refusedRefreshSendsUserToLogin() throws Exception {
        backend.expireAccessTokens();
        // With refresh tokens also revoked there is no way to renew the session.
        backend.revokeRefreshTokens();
        assertSentToLogin(Phone.home());
    }

    @Test
    public void sessionDueToExpireIsRefreshedOnResume() throws Exception {
        // The session expires within the minute; the stand-in still takes the token, so only Home's own refresh acts.
        expireSoon();
        String token = session().getString("access_token", null);
        // The controller is kept so the same Home can be paused and resumed later.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // Defaults to token so a missing key is not taken for a change; waits because the refresh
        // runs on Home's own thread.
        await(() -> !token.equals(session().getString("access_token", token)));
        assertNotNull(session().getString("access_token", null));
        assertNotEquals(token, session().getString("access_token", null));
        assertFalse(home.isFinishing());

        // Refused at the next resume: the session ends and Home sends the user to login.
        backend.revokeRefreshTokens();
        expireSoon();
        // Pausing and resuming runs Home's resume-time check again against the new expiry.
        controller.pause().resume();
        await(home::isFinishing);
        assertSentToLogin(home);
    }
}
