/*
 * Immutable holder for the three datatransport runtime parts, each set once by the constructor; it
 * builds nothing itself.
 */
package unnamed;

/**
 * The datatransport runtime: its scheduler, uploader and work initializer.
 */
public final class RuntimeFactory {
    public final ComponentBundle scheduler;
    public final KeysetOptions uploader;
    public final ComponentSet initializer;

    public RuntimeFactory(ComponentBundle scheduler, KeysetOptions uploader, ComponentSet initializer) {
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
