/*
 * Non-final base holding one public Handler field, with no logic of its own.
 */
package unnamed;

import android.os.Handler;

/**
 * Owner of the handler that background-state changes are relayed to.
 */
public class ServiceHost {
    public Handler handler;
}
