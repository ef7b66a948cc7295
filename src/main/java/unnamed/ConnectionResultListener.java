/*
 * Single-method callback that receives a connection's ConnectionResult.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Hears the outcome of a service connection.
 */
public interface ConnectionResultListener {
    void onConnectionResult(ConnectionResult result);
}
