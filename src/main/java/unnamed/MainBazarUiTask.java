/*
 * Runs one of two UI updates on the MainBazarActivity held by an ActivityHolder, chosen by type.
 * Type 0 shows the balance and swaps the spinner for the content; any other value only hides the
 * spinner. Both branches do nothing once the activity is no longer active.
 */
package unnamed;

import android.view.View;

import com.quavirio.kolkataff.MainBazarActivity;

import java.util.Locale;

public final class MainBazarUiTask implements Runnable {
    public final int type;
    public final ActivityHolder owner;

    public MainBazarUiTask(ActivityHolder orchestrator, int i) {
        this.type = i;
        this.owner = orchestrator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        ActivityHolder orchestrator = this.owner;
        switch (type) {
            case 0:
                // The owner is cast without a check, so the holder must carry a MainBazarActivity.
                MainBazarActivity activity = (MainBazarActivity) orchestrator.owner;
                if (ActivityUtils.isActivityActive(activity)) {
                    // Formats totalAmount with two decimals in the default locale. For example,
                    // 1234.5 becomes "₹ 1234.50"; the decimal separator follows the locale.
                    activity.balanceText.setText(String.format(Locale.getDefault(), "₹ %.2f", Double.valueOf(activity.totalAmount)));
                    activity.progressIndicator.setVisibility(View.GONE);
                    activity.contentLayout.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                MainBazarActivity mainBazarActivity = (MainBazarActivity) orchestrator.owner;
                if (ActivityUtils.isActivityActive(mainBazarActivity)) {
                    mainBazarActivity.progressIndicator.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
