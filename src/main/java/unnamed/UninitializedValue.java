/*
 * Sentinel compared by identity, so it never equals a real value, null included.
 */
package unnamed;

public final class UninitializedValue {
    public static final Object UNINITIALIZED = new Object();
}
