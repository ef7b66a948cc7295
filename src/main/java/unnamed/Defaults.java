/*
 * DEFAULT_VALUE is one shared StateHolder, created once when the class loads.
 */
package unnamed;

/**
 * The state before any was set.
 */
public final class Defaults {
    public static final StateHolder DEFAULT_VALUE = new StateHolder();
}
