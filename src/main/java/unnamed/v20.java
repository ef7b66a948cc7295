package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.Set;

/**
 * A Play-service client with account scopes y; subclasses name the service and its interface.
 */
public abstract class v20 extends qc {
    public Set y;

    public v20(Context context, Looper looper, int id, z7 settings, a30 connectionCallbacks, b30 failedListener) {
    }

    public abstract IInterface a(IBinder binder);

    public abstract cw[] d();

    public abstract int f();

    public abstract String i();

    public abstract String j();

    public abstract boolean o();
}
