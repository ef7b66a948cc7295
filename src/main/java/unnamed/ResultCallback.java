/*
 * Turns a JSON array reply into UI work for one of several screens, chosen by kind. onInfo
 * forwards to onSuccess. onSuccess reads the first row and, by kind, posts a runnable to the UI
 * thread or enqueues a follow-up request, and onError runs that kind's fallback. onInfo is final,
 * so a subclass that overrides onSuccess still gets every body through it.
 */
package unnamed;

import com.quavirio.kolkataff.HowToFindActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer to a request for the screen in target; kind picks what is read: 0 HomeFragment's user row
 * (the name), 1 HowToFindActivity's settings row (the payment pictures), 8 MainBazarFragment's game
 * status (its latest result is asked for next, either way), 24 WithdrawMoneyFragment's user row
 * (balance and phone). A screen may instead subclass it and take the body in onSuccess. Other
 * kinds (datatransport instance factory, gms connection-failed adapter) only keep their target.
 */
public class ResultCallback implements LogListener {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Form for subclasses: a null target and kind -1 fall into the empty default branches, so the
     * base handlers then do nothing.
     */
    public ResultCallback() {
        this(null, -1);
    }

    @Override
    public final void onInfo(String body) {
        onSuccess(body);
    }

    public void onSuccess(String body) {
        // Parsed before the switch, so every kind sees null for a body that is not an array or for
        // an empty array, e.g. "[]" gives null.
        JSONObject row = firstRow(body);
        switch (kind) {
            case 0 -> {
                HomeFragment fragment = (HomeFragment) target;
                // isAdded and getActivity guard against a fragment detached before the reply came
                // back; checkAllLoaded still runs in every case, so the home screen's loading
                // count advances even without a row.
                if (row != null && fragment.isAdded() && fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new DispatchRunnable(this, row.optDouble("balance", 0), row.optString("name", "User")));
                }
                fragment.checkAllLoaded();
            }
            // A missing row shows the same fallback as a failed request, TaskRunner kind 20.
            case 1 -> ((HowToFindActivity) target).runOnUiThread(row != null ? new DispatchRunnable(this, 18, row) : new TaskRunner(this, 20));
            case 8 -> {
                MainBazarFragment fragment = (MainBazarFragment) target;
                if (row != null && fragment.isAdded() && fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new DispatchRunnable(this, 28, row));
                }
                // Enqueued whether or not a row was read, so the latest result still loads after
                // an empty status reply.
                SupabaseHelper.enqueue("main_bazar", new ResponseHandler(fragment, 28));
            }
            case 24 -> {
                WithdrawMoneyFragment fragment = (WithdrawMoneyFragment) target;
                if (row != null && fragment.isAdded() && fragment.getActivity() != null) {
                    // The field and the three texts are updated together on the UI thread. optInt
                    // truncates a fractional balance, e.g. 12.7 shows as ₹12.
                    fragment.getActivity().runOnUiThread(() -> {
                        fragment.balance = row.optInt("balance");
                        fragment.balanceText.setText("₹" + fragment.balance);
                        fragment.phoneText.setText(row.optString("phone_no"));
                        // The time shown is the device clock when the row arrives, not a value
                        // taken from the reply.
                        fragment.updateTimeText.setText("Last updated: "
                                + new SimpleDateFormat("dd MMM, hh:mm a", Locale.getDefault()).format(new Date()));
                    });
                }
            }
            default -> {
            }
        }
    }

    @Override
    public void onError(String error) {
        // Kind 24 has no branch here, so a failed load leaves the withdraw screen unchanged.
        switch (kind) {
            case 0 -> ((HomeFragment) target).checkAllLoaded();
            case 1 -> ((HowToFindActivity) target).runOnUiThread(new TaskRunner(this, 20));
            case 8 -> SupabaseHelper.enqueue("main_bazar", new ResponseHandler(target, 28));
            default -> {
            }
        }
    }

    /** The first row of a JSON array body, or null when there is none. */
    private static JSONObject firstRow(String body) {
        try {
            // optJSONObject gives null for a missing index or a first element that is not an
            // object; a body that is not an array throws instead and ends in null below.
            return new JSONArray(body).optJSONObject(0);
        } catch (JSONException e) {
            return null;
        }
    }
}
