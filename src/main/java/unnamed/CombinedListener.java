/*
 * Joins the EventHandler and Mapper contracts into one type and declares nothing more.
 */
package unnamed;

public interface CombinedListener extends EventHandler, Mapper {
}
