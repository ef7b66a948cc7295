/*
 * ViewModelProvider built from an owner alone, so androidx uses that owner's store and, when the
 * owner supplies them, its default factory and creation extras.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Gives the view models scoped to an activity or fragment, using its default factory.
 */
public class ViewModelSource extends ViewModelProvider {

    public ViewModelSource(ViewModelStoreOwner owner) {
        super(owner);
    }
}
