/*
 * Renews the session off the main thread. It reads the stored refresh token and asks
 * SupabaseHelper to exchange it. When the exchange gives null, it clears the session and posts
 * SupabaseHelper.repository to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Kind 1 (HomeActivity.onResume, on a background thread): refreshes the session before its access
 * token expires. When the refresh is refused, the session is cleared and SupabaseHelper.repository
 * is posted, which sends the user to login.
 */
public final class RefreshTask implements Runnable {
    public final int kind;

    public RefreshTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        BetsAdapter session = SupabaseHelper.tokenStore;
        // Under the lock TokenAuthenticator refreshes with, so one refresh token is used once.
        synchronized (SupabaseHelper.LOCK) {
            // A null result counts as a refusal, so the return below is reached only on a
            // successful refresh.
            if (SupabaseHelper.refreshAccessToken(session.prefs.getString("refresh_token", null)) != null) {
                return;
            }
            session.clearSession();
        }
        // Posted after the lock is released, and only on the failure path, so the main-thread step
        // never runs while the lock is held.
        new Handler(Looper.getMainLooper()).post(SupabaseHelper.repository);
    }
}
