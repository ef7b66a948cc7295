/*
 * Unchecked exception; the two-argument constructor keeps the underlying cause so it appears in
 * the stack trace.
 */
package unnamed;

/**
 * Thrown when a fragment or state can not be handled.
 */
public class FragmentException extends RuntimeException {
    public FragmentException() {
    }

    public FragmentException(String message, Throwable cause) {
        super(message, cause);
    }
}
