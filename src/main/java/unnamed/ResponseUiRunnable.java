/*
 * Ends GunturFFActivity's balance load, reaching the activity through the ResponseCallback. It
 * does nothing once the activity is no longer active. Otherwise kind 0 formats totalAmount with
 * two decimals, and every kind hides the progress indicator and reveals the content.
 */
package unnamed;

import android.view.View;

import com.quavirio.kolkataff.GunturFFActivity;

import java.util.Locale;

/**
 * Ends the Guntur slip's balance load. Kind 0 shows totalAmount, e.g. 12.5 as "₹ 12.50"; any
 * other kind (a failed load) keeps the old text. Both then show the slip.
 */
public final class ResponseUiRunnable implements Runnable {
    public final int kind;
    public final ResponseCallback callback;

    public ResponseUiRunnable(ResponseCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        GunturFFActivity activity = callback.activity;
        if (!ActivityUtils.isActive(activity)) {
            return;
        }
        if (kind == 0) {
            // The default locale sets the decimal separator, e.g. 12.5 becomes "₹ 12,50" in a
            // locale that uses commas.
            activity.balanceText.setText(String.format(Locale.getDefault(), "₹ %.2f", activity.totalAmount));
        }
        activity.progressIndicator.setVisibility(View.GONE);
        activity.contentLayout.setVisibility(View.VISIBLE);
    }
}
