/*
 * Single-method callback that takes a reason object and a ContinuationBase and returns any result.
 */
package unnamed;

public interface SuspendAction {
    Object throwException(Object reason, ContinuationBase task);
}
