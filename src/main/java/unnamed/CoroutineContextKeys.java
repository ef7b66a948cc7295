/*
 * The constructor picks the use: the public one binds an AddMoneyFragment and leaves data null,
 * and fromText builds a holder of bytes with no fragment. onInfo reads the balance of the first
 * row and posts the text update to the UI thread.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * AddMoneyFragment's answer to fetchBalance: the user's balance goes into its balance text.
 * Library roles: fromText holds a string's UTF-8 bytes in data, and DISPATCHER_KEY is the context
 * key of a coroutine's dispatcher.
 */
public final class CoroutineContextKeys implements LogListener {
    public static final Object DISPATCHER_KEY = new Object();
    public final AddMoneyFragment fragment;
    public final byte[] data;

    public CoroutineContextKeys(AddMoneyFragment fragment) {
        this.fragment = fragment;
        this.data = null;
    }

    private CoroutineContextKeys(byte[] data) {
        this.fragment = null;
        this.data = data;
    }

    public static CoroutineContextKeys fromText(String text) {
        return new CoroutineContextKeys(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public final void onInfo(String body) {
        try {
            // A missing balance reads as 0; an empty array or a body that isn't JSON throws, and
            // nothing is shown.
            int balance = new JSONArray(body).getJSONObject(0).optInt("balance");
            // The reply can arrive after the fragment has been detached, so the views are touched
            // only while it is still added and has an activity.
            if (fragment.isAdded() && fragment.getActivity() != null) {
                // Views may only be changed on the UI thread; a balance of 250 shows as ₹250.
                fragment.getActivity().runOnUiThread(() -> fragment.balanceText.setText("₹" + balance));
            }
        } catch (JSONException ignored) {
        }
    }

    @Override
    public final void onError(String message) {
    }
}
