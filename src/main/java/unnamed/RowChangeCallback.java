/*
 * Each run calls saveRows on the held MainBazarActivity, so every posted edit saves the slip
 * again.
 */
package unnamed;

import com.quavirio.kolkataff.MainBazarActivity;

/**
 * Saves the Main Bazar slip after a row was edited.
 */
public final class RowChangeCallback implements Runnable {
    public final MainBazarActivity activity;

    public RowChangeCallback(MainBazarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.saveRows();
    }
}
