/*
 * Adds to SupabaseHelper only getMinApkVersion, which reports the Play services version code
 * compiled into the library the app was built with.
 */
package unnamed;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * SupabaseHelper under the name some screens call it by (its static calls are inherited). As a
 * Play services API client it needs the Play services version it was built against.
 */
public class ApiClient extends SupabaseHelper {
    public int getMinApkVersion() {
        return GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }
}
