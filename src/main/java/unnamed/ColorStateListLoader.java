/*
 * Groups static helpers whose only state is appConfig and a shared sentinel. A bet slip is checked
 * by turning the placed-bets body into an array with parsePlacedBets and passing it with the slip
 * to validate; a handled result is then shown with applyResult and logged with saveBetRecord. The
 * colour, permission and alpha helpers forward to AndroidX, and the thread-context hooks return
 * fixed values or report to the thread's handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers: the pre-submit check of a bet slip against the bets already placed, the app
 * config cache, permission and colour lookups, and the thread-context hooks of coroutines.
 */
public final class ColorStateListLoader {
    /**
     * The sentinel saveContext returns on every call, so a caller can compare the saved state with
     * it by identity.
     */
    public static final Object NO_STATE = new Object();
    /**
     * Holds the last config passed to apply; it is null until then, and each call replaces the
     * previous one.
     */
    public static JSONObject appConfig;

    public static void apply(JSONObject config) {
        appConfig = config;
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * The user's bets already placed for the game, date and bazi; an unreadable body counts as
     * none.
     */
    public static JSONArray parsePlacedBets(String body) {
        try {
            // A body that is a JSON object rather than an array also lands in the catch and gives
            // an empty array.
            return new JSONArray(body);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    /**
     * Handled when every bet of the slip is already among the placed bets (same type, number and
     * amount), that is the slip went through before, so it must not be charged again.
     */
    public static BetResult validate(JSONArray placed, ArrayList<BetEntry> entries) {
        // Each placed bet becomes one type:number:amount key. A list rather than a set keeps
        // duplicates, so two identical placed bets can match two identical slip entries.
        ArrayList<String> left = new ArrayList<>();
        for (int i = 0; i < placed.length(); i++) {
            JSONObject bet = placed.optJSONObject(i);
            // Elements that are not objects are skipped, and missing fields read as an empty
            // string or 0.
            if (bet != null) {
                left.add(bet.optString("bet_type") + ":" + bet.optInt("number") + ":" + bet.optInt("amount"));
            }
        }
        for (BetEntry entry : entries) {
            // remove takes out one matching key, so each placed bet matches only once. Example:
            // placed [A, B] and slip [A, A]: the first A is removed, the second A finds nothing,
            // and the result is not handled.
            if (!left.remove(entry.betType + ":" + entry.number + ":" + entry.amount)) {
                return new BetResult(false, null);
            }
        }
        // Checked after the loop because an empty slip passes the loop with nothing to match; it
        // is reported as not handled rather than as a duplicate.
        if (entries.isEmpty()) {
            return new BetResult(false, null);
        }
        // Extra placed bets beyond the slip don't matter: every slip entry only has to find its
        // own placed copy.
        return new BetResult(true, "These bets are already placed for this bazi.");
    }

    public static void applyResult(Activity activity, BetResult result) {
        // The text comes from result.message, which validate leaves null for a result that is not
        // handled.
        new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Bets Not Placed")
                .setContentText(result.message)
                .show();
    }

    public static void saveBetRecord(String userId, String game, int baji, String date, BetResult result) {
        // Only writes an info log line; nothing is stored.
        Log.i("BetCheck", game + " bazi " + baji + " on " + date + " for " + userId + ": " + result.message);
    }

    public static ColorStateList load(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }

    /**
     * No thread-context element is installed, so there is nothing to save or restore.
     */
    public static Object saveContext(Object context, Object countOrElement) {
        return NO_STATE;
    }

    public static void restoreContext(Object context, Object state) {
    }

    /**
     * An exception no handler took goes to the current thread's uncaught-exception handler.
     */
    public static void reportError(Object context, Throwable error) {
        Thread thread = Thread.currentThread();
        // Thread.getUncaughtExceptionHandler falls back to the thread's group when no handler is
        // set, so there is always a handler to call.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
