package unnamed;

/**
 * A batch of log events to upload.
 */
public final class LogRequestBatch {
}
