/*
 * Collects into an untyped collector, suspending through the given continuation.
 */
package unnamed;

public interface DelegatingProducer {
    Object collect(Object collector, BaseContinuation continuation);
}
