/*
 * Zero-argument function that returns an Object.
 */
package unnamed;

public interface ValueSupplier {
    Object invoke();
}
