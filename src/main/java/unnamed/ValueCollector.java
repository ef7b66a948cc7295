/*
 * Receives a value together with a CoroutineContinuation and returns an Object result.
 */
package unnamed;

public interface ValueCollector {
    Object emit(Object value, CoroutineContinuation continuation);
}
