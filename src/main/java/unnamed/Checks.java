/*
 * Precondition helpers: a null value throws NullPointerException, and fail always throws
 * IllegalArgumentException.
 */
package unnamed;

import java.util.Objects;

public final class Checks {
    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value, "null reference");
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
