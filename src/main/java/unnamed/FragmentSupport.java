/*
 * Asks FragmentManager whether logging at the given android.util.Log level is enabled.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * Fragment manager helpers.
 */
public final class FragmentSupport {
    public static boolean isLoggingOn(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
