package unnamed;

/**
 * Connection callbacks of a service client.
 */
public interface ConnectionCallbacks {
}
