/*
 * Base of font fetchers: subclasses implement fetchFont, and cleanup clears callback while holding
 * lock, so it cannot interleave with other code that takes the same lock.
 */
package unnamed;

import android.content.Context;

/**
 * Fetches the emoji font and reports it to callback.
 */
public abstract class FontLoader {
    public final Object lock = new Object();
    public ActivityUtils callback;
    public Context context;

    public abstract FontInfo fetchFont() throws Exception;

    public void cleanup() {
        synchronized (this.lock) {
            this.callback = null;
        }
    }
}
