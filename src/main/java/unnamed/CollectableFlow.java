/*
 * A flow whose collect may suspend through the given continuation.
 */
package unnamed;

public interface CollectableFlow {
    Object collect(ValueCollector collector, InterceptedContinuation continuation);
}
