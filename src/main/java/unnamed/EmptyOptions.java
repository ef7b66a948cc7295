/*
 * get returns null for every key, so lookups through the shared INSTANCE never find an extra.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * No creation extras.
 */
public final class EmptyOptions extends DefaultOptions {
    public static final EmptyOptions INSTANCE = new EmptyOptions();

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return null;
    }
}
