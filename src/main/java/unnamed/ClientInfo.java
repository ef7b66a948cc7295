package unnamed;

/**
 * Describes the client that sends a log batch.
 */
public abstract class ClientInfo {
}
