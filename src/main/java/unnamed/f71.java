package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Base of the app's view models.
 */
public abstract class f71 extends ViewModel {
}
