/*
 * Immutable triple of version, result code and intent, fixed at construction; the constructor
 * checks none of them.
 */
package unnamed;

import android.content.Intent;

/**
 * A versioned result code with its intent.
 */
public final class ResultIntentParcel {
    public final int version;
    public final int code;
    public final Intent intent;

    public ResultIntentParcel(int version, int code, Intent intent) {
        this.version = version;
        this.code = code;
        this.intent = intent;
    }
}
