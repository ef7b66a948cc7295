/*
 * Joins ViewModelStoreOwner and HasDefaultViewModelProviderFactory and narrows their return types
 * to ModelStore, ModelFactory and DefaultOptions, so implementers must return those subtypes.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * An owner of view models that also supplies their default factory and creation extras.
 */
public interface ViewModelOwner extends ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    @Override
    ModelStore getViewModelStore();

    @Override
    ModelFactory getDefaultViewModelProviderFactory();

    @Override
    DefaultOptions getDefaultViewModelCreationExtras();
}
