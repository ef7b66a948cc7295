/*
 * report always throws IllegalStateException with the given message, so a call to it never
 * returns.
 */
package unnamed;

/**
 * Reports a misuse by throwing.
 */
public final class ErrorReporter {
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
