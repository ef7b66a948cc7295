/*
 * Base client with a fixed scope set. A static helper runs before the superclass constructor to
 * get the process-wide ClientCache and to require non-null listeners. The listeners are then
 * wrapped in adapters and passed to BaseClient with the account name. The scope set from the
 * settings is stored.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Iterator;
import java.util.Set;

public abstract class ScopedClient extends BaseClient {
    public final Set scopes;

    public ScopedClient(Context context, Looper looper, int flag, ClientSettings settings,
                        ProgressListener listener, ConnectionFailedListener failedListener) {
        super(context, looper, cache(context, listener, failedListener), flag,
                new MultiTargetAdapter(listener),
                new ResultCallback(failedListener, 26),
                (String) settings.accountName);

        Set scopes = (Set) settings.scopes;
        for (Iterator<Scope> iter = ((Set<Scope>) scopes).iterator(); iter.hasNext(); ) {
            Scope it = iter.next();
            if (!scopes.contains(it)) {
                ErrorLog.warn("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
        this.scopes = scopes;
    }

    // Runs the work that has to happen before the superclass constructor
    private static ClientCache cache(Context context, ProgressListener listener, ConnectionFailedListener failedListener) {
        ClientCache cache;
        synchronized (ClientCache.LOCK) {
            // The singleton is created lazily under ClientCache.LOCK, so only one instance exists
            // even if constructors race.
            cache = ClientCache.instance;
            if (cache == null) {
                // It holds the application context and main looper rather than the caller's
                // context.
                cache = new ClientCache(context.getApplicationContext(), context.getMainLooper());
                ClientCache.instance = cache;
            }
        }
        Object availability = ApiAvailability.instance;
        ActivityUtils.requireNonNull(listener);
        ActivityUtils.requireNonNull(failedListener);
        return cache;
    }
}
