/*
 * Mutable state of one spring animation, with flags for whether it is running, whether an end was
 * requested and whether a start value was set. Subclasses push each computed value to their target
 * through setAnimatedValue. pendingPosition starts at Float.MAX_VALUE.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A running spring animation: its value, velocity, spring and end listeners.
 */
public abstract class SpringAnimator {
    public final ArrayList endListeners = new ArrayList();
    public SpringModel spring;
    public float value;
    public float velocity;
    public float pendingPosition = Float.MAX_VALUE;
    public long lastFrameTime;
    public boolean endRequested;
    public boolean running;
    public boolean startValueSet;

    public abstract void setAnimatedValue(float value);
}
