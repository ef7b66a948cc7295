package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CloudMessagingClient extends v20 {
    @Override
    public final IInterface a(IBinder iBinder) {
        le1 cloudMessagingServiceInterface;
        // A null binder yields null. A local binder's interface is used directly; a remote one is
        // wrapped in le1.
        if (iBinder == null) {
            cloudMessagingServiceInterface = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
            cloudMessagingServiceInterface = queryLocalInterface instanceof le1 ? (le1) queryLocalInterface : new le1(iBinder);
        }
        return cloudMessagingServiceInterface;
    }

    @Override
    public final cw[] d() {
        return ActivityUtils.messagingFeatures;
    }

    @Override
    public final int f() {
        return 261200000;
    }

    @Override
    public final String i() {
        // Must match the descriptor queried in a().
        return "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";
    }

    @Override
    public final String j() {
        return "com.google.android.gms.cloudmessaging.service.START";
    }

    @Override
    public final boolean o() {
        return true;
    }

    public CloudMessagingClient(Context context, Looper looper, int i, z7 clientSettings, a30 progressListener, b30 resultHandler) {
        super(context, looper, i, clientSettings, progressListener, resultHandler);
    }
}
