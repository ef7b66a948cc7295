/*
 * An empty base class for tasks, with no state or methods.
 */
package unnamed;

public abstract class BaseTask {
}
