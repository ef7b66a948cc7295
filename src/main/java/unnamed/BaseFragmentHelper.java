/*
 * Empty abstract subtype of HelperBase that adds no members of its own.
 */
package unnamed;

public abstract class BaseFragmentHelper extends HelperBase {
}
