package unnamed;

/**
 * The context a job was started in.
 */
public interface CoroutineContext {
}
