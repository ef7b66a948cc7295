/*
 * Empty abstract subtype of FragmentBase that adds no members or behavior.
 */
package unnamed;

public abstract class BaseTaskSheet extends FragmentBase {
}
