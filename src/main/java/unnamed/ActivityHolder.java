/*
 * Final wrapper that passes one activity to the UI steps built with it; the reference never
 * changes.
 */
package unnamed;

import android.app.Activity;

/**
 * The screen a deferred UI step (ResultDialogTask, MainBazarUiTask) acts on.
 */
public final class ActivityHolder {
    public final Activity owner;

    public ActivityHolder(Activity owner) {
        this.owner = owner;
    }
}
