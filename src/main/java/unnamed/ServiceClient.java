/*
 * Single accessor that returns the service object, typed as Object.
 */
package unnamed;

public interface ServiceClient {
    Object getService();
}
