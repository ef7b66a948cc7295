/*
 * Wraps a model class in a new ModelKey on every call.
 */
package unnamed;

/**
 * Makes model keys.
 */
public final class ViewModelKeys {
    public static ModelKey keyOf(Class modelClass) {
        return new ModelKey(modelClass);
    }
}
