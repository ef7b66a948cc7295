/*
 * Serves two roles chosen by constructor. With a Context it opens the "session" preferences and
 * reads or writes the stored session. With a HomeFragment and a TextView it handles the price
 * request: it fills in the text and always tells the fragment that this load finished. The other
 * constructors only record the target and kind.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Built on a Context (kind 26), the session store: the signed-in user's session in
 * SharedPreferences (isLoggedIn, access_token, refresh_token, expires_at in ms, uid, email, name),
 * under the names prefs, preferences and storage. Kind 19 is HomeFragment's answer to a game's
 * prices: its text goes into priceText. Other kinds (emoji2 edit-text helper, datatransport
 * factories) only keep their target.
 */
public final class BetsAdapter implements LogListener {
    public final Object target;
    public final int kind;
    public TextView priceText;
    /**
     * All three names point to the same SharedPreferences, and they are null unless the Context
     * constructor ran.
     */
    public SharedPreferences prefs, preferences, storage;

    public BetsAdapter(Context context, int kind) {
        this((Object) context, kind);
        prefs = preferences = storage = context.getSharedPreferences("session", Context.MODE_PRIVATE);
        SupabaseHelper.init(this, context);
    }

    public BetsAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public BetsAdapter(HomeFragment fragment, int kind, TextView priceText) {
        this(fragment, kind);
        this.priceText = priceText;
    }

    public BetsAdapter(Object target, Object provider, int kind, boolean singleton) {
        this(target, kind);
    }

    public String getToken() {
        // These getters return null when nothing is stored, for example after clearSession.
        return prefs.getString("access_token", null);
    }

    public String getUserId() {
        return prefs.getString("uid", null);
    }

    public String getUid() {
        return getUserId();
    }

    public String getData() {
        return getUserId();
    }

    /** The key the user's bets are listed under: the user id. */
    public String getPhoneNumber() {
        return getUserId();
    }

    /** Keeps a session as the auth server sends it ({access_token, refresh_token, expires_at in s, user}). */
    public void saveSession(JSONObject session) throws JSONException {
        JSONObject user = session.getJSONObject("user");
        // All values are read before apply, so a missing access_token, refresh_token, expires_at,
        // user id or user_metadata throws and nothing is stored. A missing email or full_name is
        // stored as an empty string. expires_at arrives in seconds and is kept in milliseconds, so
        // 3600 becomes 3600000.
        prefs.edit().putBoolean("isLoggedIn", true)
                .putString("access_token", session.getString("access_token"))
                .putString("refresh_token", session.getString("refresh_token"))
                .putLong("expires_at", session.getLong("expires_at") * 1000)
                .putString("uid", user.getString("id"))
                .putString("email", user.optString("email"))
                .putString("name", user.getJSONObject("user_metadata").optString("full_name"))
                .apply();
    }

    public void clearSession() {
        prefs.edit().clear().apply();
    }

    @Override
    public void onInfo(String body) {
        // This cast holds only for objects made with the HomeFragment constructor.
        HomeFragment fragment = (HomeFragment) target;
        try {
            // An empty array, or a body that is not an array, throws here, and the text is left
            // unchanged.
            String text = new JSONArray(body).getJSONObject(0).optString("text");
            if (fragment.isAdded() && fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(() -> priceText.setText(text));
            }
        } catch (JSONException ignored) {
        }
        // Called on success and failure alike, so the fragment can finish loading either way.
        fragment.checkAllLoaded();
    }

    @Override
    public void onError(String message) {
        ((HomeFragment) target).checkAllLoaded();
    }
}
