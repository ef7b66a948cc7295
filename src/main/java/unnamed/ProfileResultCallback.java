/*
 * Two hooks: one per diagnostic, one per result code with its data.
 */
package unnamed;

/**
 * Told about each profile installation result and diagnostic.
 */
public interface ProfileResultCallback {
    void onDiagnosticReceived();

    void onResultReceived(int code, Object data);
}
