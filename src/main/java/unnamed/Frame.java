package unnamed;

/**
 * The context a coroutine runs in, as its parent frame sees it.
 */
public interface Frame {
}
