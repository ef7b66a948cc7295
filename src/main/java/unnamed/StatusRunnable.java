/*
 * Blocks betting on GunturFFActivity when the app config forbids it. If the activity is still
 * active, it disables the submit button and shows a warning dialog. The maintenance flag picks the
 * dialog's title and its fallback text, and the config's message replaces that text when present.
 */
package unnamed;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavirio.kolkataff.GunturFFActivity;

import org.json.JSONObject;

/**
 * Kind 1: the app config says the Guntur slip cannot take bets now (maintenance, betting off or
 * the game switched off). Submitting is turned off and the reason shown, using the config's
 * "message" when it has one.
 */
public final class StatusRunnable implements Runnable {
    public final int kind;
    public final ResponseCallback callback;
    public final boolean maintenance;
    public final JSONObject config;

    public StatusRunnable(ResponseCallback callback, boolean maintenance, JSONObject config, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.maintenance = maintenance;
        this.config = config;
    }

    @Override
    public final void run() {
        GunturFFActivity activity = callback.activity;
        if (!ActivityUtils.isActive(activity)) {
            return;
        }
        // Disabled before the dialog appears, so submitting stays off even after the dialog is
        // dismissed.
        activity.submitButton.setEnabled(false);
        new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(maintenance ? "Under Maintenance" : "Betting Closed")
                .setContentText(config.optString("message", maintenance
                        ? "The app is under maintenance. Please try again later."
                        : "Betting is not available right now."))
                .show();
    }
}
