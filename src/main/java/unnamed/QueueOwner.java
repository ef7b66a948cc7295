/*
 * Interface with no members.
 */
package unnamed;

public interface QueueOwner {
}
