/*
 * Mutable holder of two ints and a flag.
 */
package unnamed;

/**
 * Two saved ints and an active flag.
 */
public final class PairSavedState {
    public int first;
    public int second;
    public boolean active;
}
