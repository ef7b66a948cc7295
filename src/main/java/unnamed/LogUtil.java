/*
 * Builds log tags and forwards messages to the datatransport Logging class.
 */
package unnamed;

import com.google.android.datatransport.runtime.logging.Logging;

/**
 * Log helpers of the datatransport runtime.
 */
public final class LogUtil {
    public static String tagFor(String tag) {
        // For example, the tag Uploader becomes TRuntime.Uploader.
        return "TRuntime." + tag;
    }

    public static void debug(String tag, String format, String arg) {
        Logging.d(tag, format, arg);
    }

    public static void error(String tag, String message, Exception e) {
        Logging.e(tag, message, e);
    }
}
