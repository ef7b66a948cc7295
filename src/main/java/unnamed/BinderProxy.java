/*
 * Names a remote interface by its descriptor and exposes the binder it talks to.
 */
package unnamed;

import android.os.IBinder;

/**
 * Client side of a remote binder interface.
 */
public interface BinderProxy {
    String getDescriptor();

    IBinder getRemote();
}
