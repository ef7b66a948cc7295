/*
 * One-way flag: complete sets completed, and nothing here clears it again.
 */
package unnamed;

/**
 * A transition run for a fragment operation.
 */
public final class TransitionEffectInfo {
    public boolean completed;

    public void complete() {
        this.completed = true;
    }
}
