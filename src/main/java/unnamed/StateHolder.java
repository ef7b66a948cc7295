/*
 * Non-final base class with one mutable int version, starting at 0.
 */
package unnamed;

/**
 * A state with the version it was made at.
 */
public class StateHolder {
    public int version;
}
