/*
 * Relays each background-state change to the service host's handler as message code 1 carrying the
 * boxed flag, so it is handled on that handler's thread.
 */
package unnamed;

import android.os.Handler;

public final class BackgroundStateForwarder implements BackgroundListener {
    public final ServiceHost serviceHost;

    public BackgroundStateForwarder(ServiceHost serviceHost) {
        this.serviceHost = serviceHost;
    }

    @Override
    public final void onBackgroundStateChanged(boolean z) {
        Handler handler = serviceHost.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(z)));
    }
}
