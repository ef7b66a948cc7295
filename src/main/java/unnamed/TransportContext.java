package unnamed;

/**
 * The context a deferred upload is sent for.
 */
public abstract class TransportContext {
}
