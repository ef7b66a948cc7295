/*
 * Mutable slots for those components, null until assigned; context is a ResultCallback and
 * schemaProvider a TaskHolder.
 */
package unnamed;

/**
 * The datatransport runtime's components.
 */
public final class ComponentHolder {
    public ProviderRef executor;
    public ResultCallback context;
    public ProviderRef creationContext;
    public TaskHolder schemaProvider;
    public ProviderRef eventStore;
    public ProviderRef runtime;
}
