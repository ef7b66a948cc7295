/*
 * Two throwing helpers: indexOutOfBounds throws IndexOutOfBoundsException and throwIllegalState
 * throws IllegalStateException, each with message, and neither returns.
 */
package unnamed;

public final class Errors {
    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
