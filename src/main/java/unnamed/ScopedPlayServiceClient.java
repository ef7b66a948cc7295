/*
 * Abstract Play-service client that adds a set of account scopes to PlayServiceClient. Subclasses
 * supply the binding details: how to wrap the service binder, the API features, the minimum APK
 * version, the service descriptor and the start action. Each of these is abstract here, so every
 * concrete subclass must answer all of them.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import java.util.Set;

/**
 * A Play-service client with account scopes; subclasses name the service and its interface.
 */
public abstract class ScopedPlayServiceClient extends PlayServiceClient {
    public Set scopes;

    public ScopedPlayServiceClient(Context context, Looper looper, int id, ClientSettings settings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener failedListener) {
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract Feature[] getApiFeatures();

    public abstract int getMinApkVersion();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean o();
}
