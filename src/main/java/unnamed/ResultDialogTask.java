/*
 * Runnable that reports a failed add-money submission on the owning UploadAddMoneyActivity. Each
 * mode closes the progress dialog, re-enables the submit button and shows an error dialog. Mode 0
 * is for a rejected transaction ID, mode 1 for a verification error, and any other mode for a
 * network error. It touches views, so it must run on the UI thread.
 */
package unnamed;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavirio.kolkataff.UploadAddMoneyActivity;

public final class ResultDialogTask implements Runnable
{
    public final int mode;
    public final ActivityHolder holder;

    public ResultDialogTask(ActivityHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The three branches run the same steps and differ only in title and content text; the
        // dialog type argument is the same in each.
        switch (mode) {
            case 0: {
                UploadAddMoneyActivity activity = (UploadAddMoneyActivity) holder.owner;
                // When this check fails nothing is changed, not even the submit button or the
                // progress dialog.
                if (ActivityUtils.isActivityAlive(activity)) {
                    activity.progressDialog.cancel();
                    activity.submitButton.setEnabled(true); // allow retry
                    new SweetAlertDialog(activity, 1)
                            .setTitleText("Submission Failed")
                            .setContentText("This Transaction ID is already used or wrong!")
                            .show();
                }
                break;
            }
            case 1: {
                UploadAddMoneyActivity activity = (UploadAddMoneyActivity) holder.owner;
                if (ActivityUtils.isActivityAlive(activity)) {
                    activity.progressDialog.cancel();
                    activity.submitButton.setEnabled(true);
                    new SweetAlertDialog(activity, 1)
                            .setTitleText("Verification Error")
                            .setContentText("Failed to verify transaction ID.")
                            .show();
                }
                break;
            }
            default: {
                UploadAddMoneyActivity activity = (UploadAddMoneyActivity) holder.owner;
                if (ActivityUtils.isActivityAlive(activity)) {
                    activity.progressDialog.cancel();
                    activity.submitButton.setEnabled(true);
                    new SweetAlertDialog(activity, 1)
                            .setTitleText("Network Error")
                            .setContentText("Please check your internet connection.")
                            .show();
                }
                break;
            }
        }
    }
}
