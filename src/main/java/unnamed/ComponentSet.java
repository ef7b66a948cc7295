/*
 * One class serves both roles. The three-argument constructor fills first to third for a model
 * provider and sets kind 0, and the five-argument one stores executor, store, scheduler and guard
 * in that order. getModel reads first as a ModelStore and second as a ModelFactory, so it applies
 * only to the kind-0 form.
 */
package unnamed;

/**
 * Either a view-model provider over a store, a factory and default extras, or the datatransport
 * work initializer over its executor, store, scheduler and guard (kind 16).
 */
public final class ComponentSet {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ComponentSet(ModelStore store, ModelFactory factory, DefaultOptions extras) {
        this(store, factory, extras, null, 0);
    }

    public ComponentSet(Object executor, Object store, Object scheduler, Object guard, int kind) {
        this.first = executor;
        this.second = store;
        this.third = scheduler;
        this.fourth = guard;
        this.kind = kind;
    }

    /**
     * The model stored under name, created by the factory on first use.
     */
    public FragmentBase getModel(ModelKey key, String name) {
        ModelFactory factory = (ModelFactory) this.second;
        // computeIfAbsent calls the factory only when name has no model yet, so repeated calls
        // with one name return the same instance; key is used only when a model is created.
        return ((ModelStore) this.first).models.computeIfAbsent(name, n -> factory.create(key));
    }
}
