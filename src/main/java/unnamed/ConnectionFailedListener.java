/*
 * Callback given the ConnectionResult of a failed service connection.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Hears a failed service connection.
 */
public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
