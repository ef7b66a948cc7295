package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * OkHttp authenticator that retries a rejected request once with a refreshed bearer token.
 * Returning null gives up and hands the failed response to the caller.
 */
public final class TokenAuthenticator implements Authenticator {

    @Override
    public Request authenticate(Route route, Response response) {
        // Counts the response chain. Any prior response means a retry already happened, so a
        // request is retried at most once.
        int count = 1;
        Response r = response;
        while ((r = r.priorResponse()) != null) {
            count++;
        }

        if (count >= 2 || SupabaseHelper.adminContext == null || ((SharedPreferences) SupabaseHelper.adminContext.storage).getString("refresh_token", null) == null) {
            return null;
        }

        // If a failed request was originally made with a now-stale access token, check if it has
        // already been refreshed. If so, just retry with the latest token without calling refresh again.
        String failedAuthHeader = response.request().header("Authorization");
        // 7 is the length of "Bearer ".
        String failedToken = failedAuthHeader != null && failedAuthHeader.startsWith("Bearer ") ? failedAuthHeader.substring(7) : null;
        // Serialized so concurrent failures refresh only once. Later threads see the new stored
        // token and just retry with it.
        synchronized (SupabaseHelper.LOCK) {
            String currentToken = ((SharedPreferences) SupabaseHelper.adminContext.storage).getString("access_token", null);
            if (currentToken != null && !currentToken.equals(failedToken)) {
                return response.request().newBuilder()
                        .header("Authorization", "Bearer " + currentToken)
                        .build();
            }
            // Current token is still the one that failed (or was cleared): fetch a new token using the stored refresh token.
            String newToken = SupabaseHelper.refreshAccessToken(((SharedPreferences) SupabaseHelper.adminContext.storage).getString("refresh_token", null));
            if (newToken == null) {
                // When the refresh fails, the session is cleared and the repository runnable is
                // posted to the main thread.
                SupabaseHelper.adminContext.clearSession();
                if (SupabaseHelper.repository != null) {
                    new Handler(Looper.getMainLooper()).post(SupabaseHelper.repository);
                }
                return null;
            }

            return response.request().newBuilder()
                    .header("Authorization", "Bearer " + newToken)
                    .build();
        }
    }
}
