/*
 * Turns the answer to a bet-slip request into one UI-thread step, show. It restores the screen,
 * resets the slip on success, and always ends with a success or failure dialog. onInfo and onError
 * only parse and hop to the UI thread, and show branches on the activity's class.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavirio.kolkataff.GunturFFActivity;
import com.quavirio.kolkataff.KolkataFFActivity;
import com.quavirio.kolkataff.MainBazarActivity;
import com.quavirio.kolkataff.R;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Answer to placing a bet slip, for the GunturFFActivity or MainBazarActivity that sent it (a
 * KolkataFFActivity takes it in afterSubmit). The progress dialog closes and submit works again.
 * On success the slip starts over with one empty row, the balance shows the server's new_balance
 * and the day's bets are asked for again; the server's message (or the error) is shown. The slip's
 * total, user, bazi and date are checked by the server, so they are not kept here.
 */
public final class BetSubmitCallback implements LogListener {
    public final BaseActivity activity;

    public BetSubmitCallback(BaseActivity activity, int total, String user, int baji, String date) {
        this.activity = activity;
    }

    @Override
    public final void onInfo(String response) {
        JSONObject result;
        try {
            // A body that is not a JSON object becomes an empty one, so it still counts as placed,
            // with the default message and no balance.
            result = new JSONObject(response);
        } catch (Exception e) {
            result = new JSONObject();
        }
        String message = result.optString("message", "Bets placed successfully");
        // optDouble gives NaN when new_balance is missing or is not a number, and show then leaves
        // the balance as it was.
        double balance = result.optDouble("new_balance");
        activity.runOnUiThread(() -> show(true, message, balance));
    }

    @Override
    public final void onError(String message) {
        activity.runOnUiThread(() -> show(false, message, Double.NaN));
    }

    private void show(boolean placed, String message, double balance) {
        // When ActivityUtils.isUsable rejects the activity, nothing is touched and no dialog is
        // shown.
        if (!ActivityUtils.isUsable(activity)) {
            return;
        }
        // KolkataFFActivity handles its own screen; only the dialog below is still shown from
        // here.
        if (activity instanceof KolkataFFActivity) {
            ((KolkataFFActivity) activity).afterSubmit(placed, balance);
        } else if (activity instanceof GunturFFActivity) {
            GunturFFActivity guntur = (GunturFFActivity) activity;
            guntur.loadingDialog.cancel();
            guntur.submitButton.setEnabled(true);
            if (placed) {
                clearRows(guntur.betRowsContainer);
                // The slip restarts with one empty row, which is then saved, so the stored slip no
                // longer holds the placed bets.
                guntur.addRow(true);
                guntur.saveRows();
                guntur.loadExistingBets();
                if (!Double.isNaN(balance)) {
                    guntur.totalAmount = balance;
                    // Example: a new_balance of 250.5 shows as "₹ 250.50", with two decimals in
                    // the device's locale.
                    guntur.balanceText.setText(String.format(Locale.getDefault(), "₹ %.2f", balance));
                }
            }
        } else {
            // Any activity that is neither Kolkata nor Guntur must be a MainBazarActivity, or this
            // cast throws.
            MainBazarActivity mainBazar = (MainBazarActivity) activity;
            mainBazar.progressDialog.cancel();
            // The button text is put back as well as re-enabled, and on failure the rows stay for
            // another try.
            mainBazar.submitButton.setText("Submit Bets");
            mainBazar.submitButton.setEnabled(true);
            if (placed) {
                clearRows(mainBazar.betRowsContainer);
                mainBazar.addBetRow();
                mainBazar.saveRows();
                mainBazar.loadBets();
                if (!Double.isNaN(balance)) {
                    mainBazar.totalAmount = balance;
                    mainBazar.balanceText.setText(String.format(Locale.getDefault(), "₹ %.2f", balance));
                }
            }
        }
        new SweetAlertDialog(activity, placed ? SweetAlertDialog.SUCCESS_TYPE : SweetAlertDialog.ERROR_TYPE)
                .setTitleText(placed ? "Bets Placed" : "Bet Failed")
                .setContentText(message)
                .show();
    }

    // Removes the bet rows (the children with a number field), keeping the notice above them.
    private static void clearRows(LinearLayout container) {
        // Walks backward so that removing a child does not shift the ones still to visit.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            View child = container.getChildAt(i);
            if (child.findViewById(R.id.et_number) != null) {
                container.removeView(child);
            }
        }
    }
}
