/*
 * getInstance returns the calling thread's scheduler, creating it on first use, so each thread has
 * its own callbacks, delays and frame provider. The fields are public and unsynchronized, so a
 * scheduler is meant to be used only from the thread that created it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Per-thread frame loop of spring animations: the running animators, their delayed start times
 * and the frame source.
 */
public final class AnimationScheduler {
    /**
     * Private and kept per thread; getInstance is the only way to reach it.
     */
    private static final ThreadLocal<AnimationScheduler> INSTANCE = new ThreadLocal<>();
    public final ArrayList callbacks = new ArrayList();
    public final HashMap delayedStartTimes = new HashMap();
    public final FrameProvider frameProvider = new FrameProvider();
    public Dispatcher dispatcher;
    public Runnable frameRunner;
    public ScaleListener scaleListener;
    public float durationScale = 1.0F;
    public boolean listDirty;

    public static AnimationScheduler getInstance() {
        AnimationScheduler scheduler = INSTANCE.get();
        // Null on a thread that has not called getInstance before.
        if (scheduler == null) {
            scheduler = new AnimationScheduler();
            INSTANCE.set(scheduler);
        }
        return scheduler;
    }

    /**
     * Runs a frame of the scheduler it belongs to.
     */
    public static final class Dispatcher {
        public Object scheduler;
    }

    /**
     * Holds the Choreographer frames are posted to.
     */
    public static final class FrameProvider {
        public Object choreographer;
    }

    /**
     * Follows the system animator duration scale.
     */
    public interface ScaleListener {
        void unregister();
    }
}
