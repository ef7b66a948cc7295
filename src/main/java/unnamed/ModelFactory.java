/*
 * Builds a FragmentBase model for the given key.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * Creates the model for a key.
 */
public interface ModelFactory extends ViewModelProvider.Factory {
    FragmentBase create(ModelKey key);
}
