/*
 * Holds the MainThreadPoster given at construction and has no behavior.
 */
package unnamed;

public final class StateListener {
    public final MainThreadPoster poster;

    public StateListener(MainThreadPoster poster) {
        this.poster = poster;
    }
}
