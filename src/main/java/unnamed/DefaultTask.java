/*
 * Concrete BaseTask subclass adding no members, so all behavior is inherited.
 */
package unnamed;

public final class DefaultTask extends BaseTask {
}
