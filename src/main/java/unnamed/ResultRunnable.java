/*
 * Ends AddBankActivity's load of saved bank details, reaching the activity through the callback's
 * target. It does nothing once the activity is no longer active. Otherwise it hides the progress
 * indicator and shows the scrollable form. Every kind except 0 also shows a short toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.quavirio.kolkataff.AddBankActivity;

/**
 * Shows AddBankActivity's form when no saved details could be filled in: kind 0 none saved yet
 * (empty form), kind 1 an unreadable answer, any other kind a failed request. The last two also
 * say so.
 */
public final class ResultRunnable implements Runnable {
    public final int kind;
    public final BetResultCallback callback;

    public ResultRunnable(BetResultCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AddBankActivity activity = (AddBankActivity) callback.target;
        if (!ActivityUtils.isActive(activity)) {
            return;
        }
        activity.progressIndicator.setVisibility(View.GONE);
        activity.scrollView.setVisibility(View.VISIBLE);
        // Kind 0 is the no-details-yet case, so the empty form appears without a message.
        if (kind != 0) {
            Toast.makeText(activity, "Could not load your saved details", Toast.LENGTH_SHORT).show();
        }
    }
}
