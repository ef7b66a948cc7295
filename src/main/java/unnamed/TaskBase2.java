/*
 * Empty abstract subclass of FragmentBase that adds no members.
 */
package unnamed;

public abstract class TaskBase2 extends FragmentBase
{
}
