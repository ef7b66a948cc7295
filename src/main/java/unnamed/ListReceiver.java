/*
 * Extends ValueCollector and adds no methods of its own.
 */
package unnamed;

public interface ListReceiver extends ValueCollector {
}
