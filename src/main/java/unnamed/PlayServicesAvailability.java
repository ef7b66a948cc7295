/*
 * Single shared instance that asks GoogleApiAvailabilityLight whether Play services meet a minimum
 * version.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class PlayServicesAvailability {
    public static final PlayServicesAvailability instance = new PlayServicesAvailability();

    /**
     * The Play services status code for clients needing at least minApkVersion.
     */
    public int isAvailable(Context context, int minApkVersion) {
        // Returns a ConnectionResult code such as SUCCESS; nothing is shown to the user.
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
