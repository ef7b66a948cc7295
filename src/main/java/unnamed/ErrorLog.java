/*
 * fail always throws IllegalArgumentException, and warn only logs under the tag ErrorLog; kind is
 * kept on each instance as given.
 */
package unnamed;

import android.util.Log;

/**
 * Failure helpers, and (kind 15) the key-format parser handed to a Tink key manager.
 */
public final class ErrorLog {
    public final int kind;

    public ErrorLog(int kind) {
        this.kind = kind;
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void warn(String message) {
        Log.w("ErrorLog", message);
    }
}
