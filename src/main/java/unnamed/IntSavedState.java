/*
 * Holds one mutable int, which is zero until it is set.
 */
package unnamed;

/**
 * One saved int.
 */
public final class IntSavedState {
    public int value;
}
