/*
 * A ContinuationHandle that adds no methods.
 */
package unnamed;

public interface LoggingContinuation extends ContinuationHandle {
}
