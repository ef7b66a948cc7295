/*
 * Subclasses compute one time step in updateValues from the current value, velocity and elapsed
 * time, and return the resulting SpringState.
 */
package unnamed;

/**
 * The spring force: its rest position, the thresholds under which it counts as settled, and one
 * time step.
 */
public abstract class SpringModel {
    public double finalPosition;
    public double valueThreshold;
    public double velocityThreshold;

    public abstract SpringState updateValues(float value, float velocity, long deltaTime);
}
