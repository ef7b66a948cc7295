package unnamed;

/**
 * Markers a suspending call returns.
 */
public enum jm {
    COROUTINE_SUSPENDED
}
