/*
 * ViewModelStore subclass adding a string-keyed map of FragmentBase models.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;

/**
 * A view-model store that keeps its models by key.
 */
public class ModelStore extends ViewModelStore {
    public final HashMap<String, FragmentBase> models = new HashMap<>();
}
