/*
 * Runnable carrying a poster, a kind and a result.
 */
package unnamed;

/**
 * Delivers a posted result on the main thread and marks the poster finished.
 */
public final class PosterMessage implements Runnable {
    public final MainThreadPoster poster;
    public final int kind;
    public final Object result;

    public PosterMessage(MainThreadPoster poster, int kind, Object result) {
        this.poster = poster;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final void run() {
        // Sets the poster's status to 3 whatever the kind or result.
        poster.status = 3;
    }
}
