/*
 * Takes a value and a Continuation and returns an untyped result.
 */
package unnamed;

public interface ContinuationOwner {
    Object resumeWith(Object value, Continuation continuation);
}
