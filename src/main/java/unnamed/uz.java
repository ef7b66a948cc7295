package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * Fragment manager helpers.
 */
public final class uz {
    public static boolean F(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
