/*
 * An Executor with two modes. Built from an ExecutorService, it wraps each runnable in
 * ExecutorRunnable and hands it to that service; built with no arguments, it posts each runnable
 * to a handler on the main looper.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class HandlerExecutor implements Executor {
    public final int kind;
    public final  Object target;

    public HandlerExecutor() {
        this.kind = 1;
        MainHandler mainHandler = new MainHandler(Looper.getMainLooper());
        Looper.getMainLooper();
        this.target = mainHandler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Kind 0 is the executor-service mode; any other kind posts to the main handler.
        int i = this.kind;
        final Object obj = this.target;
        switch (i) {
            case 0:
                ((Executor) obj).execute(new ExecutorRunnable(runnable, 0));
                return;
            default:
                ((MainHandler) obj).post(runnable);
                return;
        }
    }

    public HandlerExecutor(final ExecutorService executorService) {
        this.kind = 0;
        this.target = executorService;
    }
}
