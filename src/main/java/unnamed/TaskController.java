/*
 * Immutable pair of a MainThreadPoster and a StateListener, set once in the constructor and
 * exposed as public fields.
 */
package unnamed;

/**
 * Ties a MainThreadPoster to the listener of its state.
 */
public final class TaskController {
    public final MainThreadPoster poster;
    public final StateListener listener;

    public TaskController(MainThreadPoster poster, StateListener listener) {
        this.poster = poster;
        this.listener = listener;
    }
}
