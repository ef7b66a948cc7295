/*
 * Keeps a context and a looper as final fields; the static instance field is the slot for the
 * process-wide copy, and LOCK is the monitor guarding it.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * The one client cache of the process, created under LOCK on first use.
 */
public final class ClientCache {
    public static final Object LOCK = new Object();
    public static ClientCache instance;

    public final Context context;
    public final Looper looper;

    public ClientCache(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }
}
