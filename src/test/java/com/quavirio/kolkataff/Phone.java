/*
 * Shared helpers that let the tests run the app's screens against a local Backend server under
 * Robolectric. boot must come first: it starts the server, points the supabase.url and
 * supabase.key properties at it and makes sure Firebase exists, and signIn then posts to that
 * server and saves the returned session through BetsAdapter. settle drives the main looper while
 * waiting for SupabaseHelper's OkHttp calls, follow builds whichever activity a screen started,
 * and texts flattens a screen's visible text for matching.
 */
package com.quavirio.kolkataff;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.time.Duration;

import backend.Backend;
import signin.GoogleSignInStandIn;
import unnamed.BetsAdapter;
import unnamed.SupabaseHelper;

/** The host's part for tests and the start: the backend stand-in, the device's looper, activity starts. */
final class Phone {
    /**
     * Uid by which tests look up the signed-in user's row in the users table.
     */
    static final String USER = "9b2f6c1e-4d3a-4e8b-a1f0-7c5d2e8b3a10";

    private Phone() {
    }

    /** Starts the backend stand-in on port (0 = a free one) and points the app's setting at it. */
    static Backend boot(int port) throws java.io.IOException {
        Backend backend = Backend.start(port);
        // Must be set before any activity or request reads these properties.
        System.setProperty("supabase.url", backend.url());
        System.setProperty("supabase.key", backend.anonKey());
        Application app = RuntimeEnvironment.getApplication();
        // Firebase rejects a second default app in the same process, so it is initialized only
        // when none exists yet.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        return backend;
    }

    /** Signs the seed user in on the stand-in and keeps the session, as LoginActivity does. */
    static void signIn(Backend backend) throws Exception {
        // Sends an id token to the auth endpoint the way a Google sign-in would; the JSON body is
        // built by concatenation, so the token must hold no quote characters.
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(backend.url() + "/auth/v1/token?grant_type=id_token").header("apikey", backend.anonKey())
                .post(okhttp3.RequestBody.create("{\"id_token\":\"" + Backend.idToken("g-1", "ravi.kumar@example.com", "Ravi Kumar") + "\"}",
                        okhttp3.MediaType.get("application/json")))
                .build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            // The response body is parsed as the session JSON and stored through BetsAdapter,
            // built with the same arguments SessionTest uses to read it back.
            new BetsAdapter(RuntimeEnvironment.getApplication(), 26).saveSession(new JSONObject(response.body().string()));
        }
    }

    /** Runs the main looper (time moves on by ms) until no request is in flight and nothing is due. */
    static void settle(long ms) throws InterruptedException {
        // First moves the clock on by ms so that delayed tasks come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        // At most 500 rounds of a 10 ms sleep, about 5 s; after that it returns without failing
        // and the caller's assertions catch a flow that never settled.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Both checks are needed: a call that finishes on OkHttp's thread posts its result
            // back to the looper, so an idle looper alone can be seen before the answer arrives.
            if (SupabaseHelper.client.dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            Thread.sleep(10);
        }
    }

    /** Home, started and settled, as the splash opens it for a signed-in user. */
    static HomeActivity home() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(1000);
        return home;
    }

    /** Starts the app's activity that from asked for last, as the system would; null when it asked for none. */
    static Activity follow(Activity from) throws Exception {
        // Takes the intent off Robolectric's list, so a second call gets the next one or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        // An intent without a component, such as an implicit one, also gives null.
        if (next == null || next.getComponent() == null) {
            return null;
        }
        // Found by class name, and the intent is passed on so its extras reach the activity being
        // built.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Answers the Google sign-in the activity asked for with the sign-in stand-in (or a cancel). */
    static void answerSignIn(Activity activity, boolean pick) {
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // pick answers OK with a fixed account; otherwise the activity gets a cancelled result.
        shadowOf(activity).receiveResult(asked, pick ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                pick ? GoogleSignInStandIn.signIn("g-1", "ravi.kumar@example.com", "Ravi Kumar") : GoogleSignInStandIn.cancel());
    }

    /** A JSON object of one field: a change to the stand-in's rows. */
    static JsonObject json(String key, Object value) {
        JsonObject o = new JsonObject();
        // Gson picks the JSON kind from the value, so 0 becomes a number and "someone-else" a
        // string.
        o.add(key, new Gson().toJsonTree(value));
        return o;
    }

    /** The visible texts of a view tree, one after the other. */
    static String texts(View view) {
        // A hidden or gone view and everything under it add nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Each non-empty text is prefixed with " | ", so a label then an amount reads " |
            // Balance | ₹1000"; the tests match on these separators.
            out.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
