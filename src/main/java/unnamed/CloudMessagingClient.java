/*
 * Configures a bound-service client for the cloud messaging service. It supplies the start action
 * and interface descriptor, the required API features and a minimum service version. It also turns
 * the returned binder into a callable interface. The constructor passes every connection argument
 * unchanged to ScopedPlayServiceClient.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class CloudMessagingClient extends ScopedPlayServiceClient {
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        CloudMessagingServiceProxy cloudMessagingServiceInterface;
        // A null binder yields null. A local binder's interface is used directly; a remote one is
        // wrapped in CloudMessagingServiceProxy.
        if (iBinder == null) {
            cloudMessagingServiceInterface = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
            // The instanceof check means a local interface of any type other than
            // CloudMessagingServiceProxy is also wrapped in a new proxy over the binder.
            cloudMessagingServiceInterface = queryLocalInterface instanceof CloudMessagingServiceProxy ? (CloudMessagingServiceProxy) queryLocalInterface : new CloudMessagingServiceProxy(iBinder);
        }
        return cloudMessagingServiceInterface;
    }

    @Override
    public final Feature[] getApiFeatures() {
        // The feature list is shared from ActivityUtils, not built per client.
        return ActivityUtils.messagingFeatures;
    }

    @Override
    public final int getMinApkVersion() {
        // A fixed value, returned on every call.
        return 261200000;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the descriptor queried in createServiceInterface().
        return "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.cloudmessaging.service.START";
    }

    @Override
    public final boolean o() {
        // Always returns true.
        return true;
    }

    public CloudMessagingClient(Context context, Looper looper, int i, ClientSettings clientSettings, ConnectionCallbacks progressListener, ConnectionFailedListener resultHandler) {
        super(context, looper, i, clientSettings, progressListener, resultHandler);
    }
}
