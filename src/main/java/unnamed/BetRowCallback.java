/*
 * A Runnable that makes the Guntur activity save its current slip rows when it runs.
 */
package unnamed;

import com.quavirio.kolkataff.GunturFFActivity;

/**
 * Saves the Guntur slip after a row was edited.
 */
public final class BetRowCallback implements Runnable {
    public final GunturFFActivity activity;

    public BetRowCallback(GunturFFActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.saveRows();
    }
}
