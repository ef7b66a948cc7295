/*
 * An empty interface; types that implement it gain no methods.
 */
package unnamed;

public interface IteratorBase {
}
