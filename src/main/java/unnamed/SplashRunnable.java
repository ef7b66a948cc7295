/*
 * Each run, of either kind, calls the held SplashActivity's proceedToNextScreen, so posting it
 * twice tries the move twice.
 */
package unnamed;

import com.quavirio.kolkataff.SplashActivity;

/**
 * Kind 0 runs once the splash delay is over, kind 1 is the retry of the no-network prompt; both
 * try to leave the splash screen again.
 */
public final class SplashRunnable implements Runnable {
    public final int kind;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.proceedToNextScreen();
    }
}
