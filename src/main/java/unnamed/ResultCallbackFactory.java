/*
 * An existing ProviderRef is returned as is, so wrapping twice never nests two caches.
 */
package unnamed;

/**
 * Wraps providers so their value is made once.
 */
public final class ResultCallbackFactory {
    public static ProviderRef cached(Object provider) {
        return provider instanceof ProviderRef ? (ProviderRef) provider : new ProviderRef(provider);
    }
}
