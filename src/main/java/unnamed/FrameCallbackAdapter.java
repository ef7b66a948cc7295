/*
 * Adapts a Runnable to a Choreographer frame callback: doFrame ignores the frame time and runs the
 * Runnable once each time the callback is posted.
 */
package unnamed;

import android.view.Choreographer;

/**
 * Runs a Runnable on the next frame.
 */
public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public FrameCallbackAdapter(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        this.runnable.run();
    }
}
