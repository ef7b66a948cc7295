/*
 * Wraps the binder of a remote service so it can be handed out as an IInterface; asBinder returns
 * the same binder it was built with.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Proxy to a remote cloud messaging service.
 */
public class CloudMessagingServiceProxy implements IInterface {
    public final IBinder remote;

    public CloudMessagingServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
