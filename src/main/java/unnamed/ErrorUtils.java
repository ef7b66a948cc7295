/*
 * illegalState always throws IllegalStateException carrying message, so control never comes back
 * to the caller.
 */
package unnamed;

public final class ErrorUtils {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
