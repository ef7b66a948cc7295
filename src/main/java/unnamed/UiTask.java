/*
 * Main-thread step that finishes one of three screens, using kind to pick the screen and the class
 * target is cast to. Each branch only touches views and dialogs, so it must run on the UI thread.
 */
package unnamed;

import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavirio.kolkataff.AddMoneyAdapter;
import com.quavirio.kolkataff.UploadAddMoneyActivity;

/**
 * UI step on the main thread, chosen by kind: 0 MainBazarFragment finished loading, 10 the
 * add-money request was accepted (UploadCallbackListener), any other kind WithdrawMoneyFragment
 * shows its withdrawals.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // A target of a different class than its kind implies fails here with
                // ClassCastException.
                MainBazarFragment fragment = (MainBazarFragment) target;
                fragment.swipeRefresh.setRefreshing(false);
                fragment.progressAnimation.setVisibility(View.GONE);
                fragment.scrollContainer.setVisibility(View.VISIBLE);
                // "Loaded once": later refreshes keep the content on screen.
                fragment.loading = true;
                return;
            }
            case 10: {
                UploadCallbackListener listener = (UploadCallbackListener) target;
                UploadAddMoneyActivity activity = listener.activity;
                // Returns early when the activity is no longer alive, because a dialog can't be
                // shown on a finished activity.
                if (!ActivityUtils.isActivityAlive(activity)) {
                    return;
                }
                // The progress dialog is closed before the success dialog appears, so the two are
                // never on screen together.
                activity.progressDialog.cancel();
                SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Request Submitted")
                        .setContentText("Your add money request has been submitted. It will be added after verification.")
                        .setConfirmClickListener(new DelegatingCallback(listener, 26));
                // Leaving the dialog always goes through the confirm button, which closes the screen.
                dialog.setCancelable(false);
                dialog.show();
                return;
            }
            default: {
                WithdrawMoneyFragment fragment = (WithdrawMoneyFragment) target;
                // A new adapter is built on every run from the current withdrawals list, so the
                // list must be filled before this task is posted.
                fragment.recyclerView.setAdapter(new AddMoneyAdapter(fragment.withdrawals));
                boolean empty = fragment.withdrawals.isEmpty();
                // With no withdrawals emptyView is VISIBLE and the list GONE; with three rows it
                // is the reverse.
                fragment.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                fragment.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                // The shimmer is stopped before it is hidden, so its animation does not keep
                // running out of sight.
                fragment.shimmerLayout.stopShimmer();
                fragment.shimmerLayout.setVisibility(View.GONE);
                fragment.scrollView.setVisibility(View.VISIBLE);
                fragment.swipeRefreshLayout.setRefreshing(false);
            }
        }
    }
}
