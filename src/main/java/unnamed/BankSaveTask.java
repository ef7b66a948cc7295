/*
 * Turns the answer to the bank-details request into one UI-thread step: a saved flag for
 * BankSaveRunnable, or the error message for DispatchRunnable.
 */
package unnamed;

import com.quavirio.kolkataff.AddBankActivity;

import org.json.JSONArray;

/**
 * Answer to saving the bank details. The update returns the rows it changed: one row means
 * saved, none means the session no longer matches a user (BankSaveRunnable asks to log in
 * again). A failed request shows its message (DispatchRunnable kind 5).
 */
public final class BankSaveTask implements LogListener {
    public final AddBankActivity activity;

    public BankSaveTask(AddBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInfo(String response) {
        boolean saved;
        try {
            // A non-empty array counts as saved: "[{…}]" gives true and "[]" gives false, and a
            // body that is not an array also gives false.
            saved = new JSONArray(response).length() > 0;
        } catch (Exception e) {
            saved = false;
        }
        activity.runOnUiThread(new BankSaveRunnable(this, saved));
    }

    @Override
    public final void onError(String message) {
        activity.runOnUiThread(new DispatchRunnable(this, 5, message));
    }
}
