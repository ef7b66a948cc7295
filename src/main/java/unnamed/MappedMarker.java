/*
 * An empty marker interface.
 */
package unnamed;

public interface MappedMarker {
}
