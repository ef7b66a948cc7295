/*
 * Runnable whose kind picks one of two casts for its two Object slots.
 */
package unnamed;

import android.app.Application;

/**
 * Kind 1 hands the relaunch token to the callbacks; kind 2 unregisters the callbacks from the
 * application.
 */
public final class PairTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public PairTask(Object first, Object second, int kind, boolean unused) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 2 takes the token branch, where first must be the RecreateCallbacks
        // and second the token. For kind 2, first is the Application and second the callbacks.
        if (this.kind == 2) {
            ((Application) this.first).unregisterActivityLifecycleCallbacks((RecreateCallbacks) this.second);
        } else {
            ((RecreateCallbacks) this.first).currentToken = this.second;
        }
    }
}
