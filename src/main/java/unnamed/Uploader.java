/*
 * Mutable holder of a DatabaseHelper and a WorkScheduler, together with the scheduling interface;
 * both fields start as null.
 */
package unnamed;

/**
 * The event store's database, and the scheduler that sends deferred uploads.
 */
public final class Uploader {
    public DatabaseHelper openHelper;
    public WorkScheduler workScheduler;

    /**
     * Schedules the upload of a context's events.
     */
    public interface WorkScheduler {
        void schedule(TransportContext context, int attempt, boolean force);
    }
}
