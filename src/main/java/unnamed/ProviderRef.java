/*
 * Holds a provider object fixed at construction.
 */
package unnamed;

/**
 * A provider whose value is made once and then kept.
 */
public final class ProviderRef {
    public final Object provider;

    public ProviderRef(Object provider) {
        this.provider = provider;
    }
}
