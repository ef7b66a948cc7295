package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Extras a model is created with.
 */
public abstract class DefaultOptions extends CreationExtras {
}
