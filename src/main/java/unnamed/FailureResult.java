/*
 * Wraps the Throwable of a failed call so the failure can be passed on as a plain value.
 */
package unnamed;

/**
 * The result of a call that failed with exception.
 */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
