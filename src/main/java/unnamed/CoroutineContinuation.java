/*
 * Names a continuation type that only extends ContinuationHandle, adding no members.
 */
package unnamed;

public interface CoroutineContinuation extends ContinuationHandle {
}
