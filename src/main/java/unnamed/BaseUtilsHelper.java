/*
 * Empty abstract subtype of ActivityUtils that adds no members or behavior.
 */
package unnamed;

public abstract class BaseUtilsHelper extends ActivityUtils {
}
