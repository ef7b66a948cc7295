/*
 * Runnable base; dispatch runs the update right away on the caller's thread.
 */
package unnamed;

/**
 * An update that was posted to run later.
 */
public abstract class PendingUpdate implements Runnable {
    public static void dispatch(PendingUpdate update) {
        update.run();
    }
}
