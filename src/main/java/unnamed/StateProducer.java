/*
 * collect takes a collector and a continuation and returns an Object result.
 */
package unnamed;

public interface StateProducer {
    Object collect(Object collector, BaseContinuation continuation);
}
