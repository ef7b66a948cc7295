/*
 * Mutable pair of floats, both starting at 0, returned by a step.
 */
package unnamed;

/**
 * Value and velocity of a spring after a time step.
 */
public final class SpringState {
    public float value;
    public float velocity;
}
