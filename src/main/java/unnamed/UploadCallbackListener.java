/*
 * Routes log events to the upload activity's UI thread. Info starts a UiTask with code 10, without
 * passing on its message. Errors hand their message to a MessageTask with code 3.
 */
package unnamed;

import com.quavirio.kolkataff.UploadAddMoneyActivity;

public final class UploadCallbackListener implements LogListener {
    public final UploadAddMoneyActivity activity;

    public UploadCallbackListener(UploadAddMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInfo(String message) {
        UiTask task = new UiTask(this, 10);
        activity.runOnUiThread(task);
    }

    @Override
    public final void onError(String message) {
        MessageTask task = new MessageTask(this, 3, message);
        activity.runOnUiThread(task);
    }
}
