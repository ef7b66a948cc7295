/*
 * Immutable holder for the three parts of a sign-in response, each set once in the constructor,
 * with no null checks on any of them.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * A sign-in response: its version, connection result and account resolution.
 */
public final class ResponseParcel {
    public final int version;
    public final ConnectionResult connectionResult;
    public final ResolutionInfo resolution;

    public ResponseParcel(int version, ConnectionResult connectionResult, ResolutionInfo resolution) {
        this.version = version;
        this.connectionResult = connectionResult;
        this.resolution = resolution;
    }
}
