/*
 * Holds the scheduler's context, event store and config as final fields, with kind kept as given.
 */
package unnamed;

/**
 * The datatransport work scheduler over a context, an event store and a config.
 */
public final class ComponentTask {
    public final ResultCallback context;
    public final ProviderRef eventStore;
    public final ListenerSet config;
    public final int kind;

    public ComponentTask(ResultCallback context, ProviderRef eventStore, ListenerSet config, int kind) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
        this.kind = kind;
    }
}
