/*
 * Single callback with no arguments, so the implementer must read the current icon state itself
 * when it is told.
 */
package unnamed;

/**
 * Hears that an icon's description must be brought up to date.
 */
public interface IconStateListener {
    void updateDescription();
}
