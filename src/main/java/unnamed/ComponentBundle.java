/*
 * Keeps the scheduler's five dependencies as final references. The work scheduler is a concrete
 * ComponentTask, while the other four stay ProviderRef handles.
 */
package unnamed;

/**
 * The datatransport scheduler: executor, backends, work scheduler, event store and guard.
 */
public final class ComponentBundle {
    public final ProviderRef executor;
    public final ProviderRef backends;
    public final ComponentTask workScheduler;
    public final ProviderRef eventStore;
    public final ProviderRef guard;

    public ComponentBundle(ProviderRef executor, ProviderRef backends, ComponentTask workScheduler, ProviderRef eventStore, ProviderRef guard) {
        this.executor = executor;
        this.backends = backends;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
