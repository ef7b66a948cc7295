/*
 * Lets a suspended call walk up to its caller's frame.
 */
package unnamed;

/**
 * A stack frame of a suspended call, linked to the frame of its caller.
 */
public interface CallerFrame {
    CallerFrame getCallerFrame();
}
