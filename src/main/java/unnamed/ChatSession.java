package unnamed;

/**
 * The event store's database, and the scheduler that sends deferred uploads.
 */
public final class ChatSession {
    public DatabaseHelper openHelper;
    public Sender sender;

    /**
     * Schedules the upload of a context's events.
     */
    public interface Sender {
        void sendMessage(Message2 context, int attempt, boolean force);
    }
}
