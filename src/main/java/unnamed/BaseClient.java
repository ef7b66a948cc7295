/*
 * Base of the service clients: stores the context, looper, cache, service id, listeners and
 * account it is given, unchanged, for subclasses to read.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Base of the service clients: keeps what it is connected with.
 */
public abstract class BaseClient {
    public final Context context;
    public final Looper looper;
    public final ClientCache cache;
    public final int serviceId;
    /**
     * Both listeners are typed Object, so nothing here limits what they may be.
     */
    public final Object connectionCallbacks;
    public final Object failedListener;
    public final String accountName;

    public BaseClient(Context context, Looper looper, ClientCache cache, int serviceId,
                      Object connectionCallbacks, Object failedListener, String accountName) {
        this.context = context;
        this.looper = looper;
        this.cache = cache;
        this.serviceId = serviceId;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
        this.accountName = accountName;
    }
}
