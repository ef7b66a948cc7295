/*
 * Result helpers: a FailureResult rethrows its stored exception, and any other value passes
 * through with no effect.
 */
package unnamed;

public final class CoroutineUtils {
    /**
     * Throws the exception of a failed result.
     */
    public static void throwOnFailure(Object result) throws Throwable {
        if (result instanceof FailureResult) {
            throw ((FailureResult) result).exception;
        }
    }

    /**
     * Nothing intercepts continuations here, so a continuation is its own intercepted one.
     */
    public static Object intercepted(Object continuation) {
        return continuation;
    }
}
