/*
 * Runnable that reports a failed add-money submission on the activity its listener holds, by
 * closing the progress dialog, re-enabling submit and showing an error dialog with the message.
 */
package unnamed;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavirio.kolkataff.UploadAddMoneyActivity;

/**
 * Kind 3: the add-money request failed. The progress dialog closes, submit is enabled again for a
 * retry and the error text is shown.
 */
public final class MessageTask implements Runnable {
    public final int kind;
    public final UploadCallbackListener listener;
    public final String message;

    public MessageTask(UploadCallbackListener listener, int kind, String message) {
        this.kind = kind;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final void run() {
        UploadAddMoneyActivity activity = listener.activity;
        // Does nothing when ActivityUtils reports the activity as no longer alive, so no dialog is
        // raised on a window that is gone.
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        // The progress dialog is dismissed and submit re-enabled before the error shows, leaving
        // the screen ready for another try.
        activity.progressDialog.cancel();
        activity.submitButton.setEnabled(true);
        new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Submission Failed")
                .setContentText(message)
                .show();
    }
}
