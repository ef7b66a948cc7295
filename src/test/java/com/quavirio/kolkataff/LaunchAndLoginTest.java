/*
 * Checks the app's start and login flow under Robolectric against a local Backend server that each
 * test gets fresh from Phone.boot and stops afterwards. Most tests go through splashThenNext,
 * which lets the splash's wait pass and then builds whatever activity the splash asked for, so
 * each check sees the real next screen. Sign-in results are fed back through answer or
 * Phone.answerSignIn, which reply to the last activity-for-result the login screen started, so the
 * sign-in button must be clicked before either is called.
 */
package com.quavirio.kolkataff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import backend.Backend;
import signin.GoogleSignInStandIn;

/** The splash routes by the saved session (and waits for a network); Google sign-in opens Home. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAndLoginTest {
    /**
     * Fresh for each test; the sign-in test reads its users rows back to check what was stored.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Phone.boot(0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The splash gets 2500 ms of looper time before its started activity is read; the tests rely
     * on its route being due by then.
     */
    private static Activity splashThenNext() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Phone.settle(2500);
        return Phone.follow(splash);
    }

    @Test
    public void splashRoutesBySavedSession() throws Exception {
        // Nothing is saved yet, so the splash is expected to route to login; once Phone.signIn has
        // saved a session, the same path is expected to reach Home.
        assertTrue(splashThenNext() instanceof LoginActivity);
        Phone.signIn(backend);
        assertTrue(splashThenNext() instanceof HomeActivity);
    }

    @Test
    public void offlineSplashPromptsAndRetries() throws Exception {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to anything asking the
        // ConnectivityManager.
        shadowOf(network).setActiveNetworkInfo(null);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Phone.settle(2500);
        // While offline the splash is expected to start nothing and to show a prompt instead.
        assertNull(Phone.follow(splash));
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The network is restored before the positive button is pressed, so the retry finds it
        // connected.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Phone.settle(0);
        assertTrue(Phone.follow(splash) instanceof LoginActivity);
    }

    @Test
    public void googleSignInCreatesUserAndOpensHome() throws Exception {
        Activity login = splashThenNext();
        // The click has to come first: answer reads the sign-in intent this click started.
        login.findViewById(R.id.btn_google_sign_in).performClick();
        Phone.settle(0);
        answer(login, GoogleSignInStandIn.signIn("g-42", "nia.sen@example.com", "Nia Sen"));
        Phone.settle(0);
        // Exactly one users row with the new email shows the account was created, and created
        // once.
        assertEquals(1, backend.rows("users", "email", "nia.sen@example.com").size());
        Activity home = Phone.follow(login);
        // Home gets 1000 ms to load its data before its texts are read.
        Phone.settle(1000);
        assertTrue(home instanceof HomeActivity);
        assertTrue(Phone.texts(home.getWindow().getDecorView()).contains("Nia Sen"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void cancelledOrRefusedSignInStaysOnLogin() throws Exception {
        Activity login = splashThenNext();
        Button button = login.findViewById(R.id.btn_google_sign_in);
        button.performClick();
        // A cancel is expected to leave a message, the button enabled again and login still open.
        Phone.answerSignIn(login, false);
        Phone.settle(0);
        assertTrue(Phone.texts(login.getWindow().getDecorView()).contains("Sign-in cancelled."));
        assertTrue(button.isEnabled());
        assertFalse(login.isFinishing());

        // An id token the backend refuses: the error is shown, no session, no Home.
        button.performClick();
        // A successful status carrying an account whose id token the backend does not accept.
        answer(login, new Intent().putExtra("googleSignInStatus", Status.RESULT_SUCCESS).putExtra("googleSignInAccount",
                GoogleSignInAccount.zaa("g-9", "not-a-token", "x@example.com", "X", null, null, null, 0L, "g-9", Set.of())));
        Phone.settle(0);
        assertTrue(Phone.texts(login.getWindow().getDecorView()).contains("Sign-in failed: "));
        assertTrue(button.isEnabled());
        assertFalse(login.isFinishing());
    }

    /**
     * Replies RESULT_OK with the given intent to the pending activity-for-result; if none was
     * started, getNextStartedActivityForResult returns null and the field access throws.
     */
    private static void answer(Activity activity, Intent result) {
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, result);
    }
}
