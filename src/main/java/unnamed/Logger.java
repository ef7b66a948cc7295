/*
 * Writes warnings and errors to the Android log under the tag Logger.
 */
package unnamed;

import android.util.Log;

/**
 * Reports library problems to the log.
 */
public final class Logger {
    private static final String TAG = "Logger";

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /** Logs message followed by detail. */
    public static void reportError(String detail, String message) {
        // No separator is added: message failed and detail x are logged as failedx.
        Log.e(TAG, message + detail);
    }

    public static void unreachable() {
        // Always throws IllegalStateException and never returns normally.
        throw new IllegalStateException();
    }
}
