/*
 * Wraps a model's Class; NAMES is static, so that one map is shared by every key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The class of a model, used to name it in the store.
 */
public final class ModelKey {
    public static final Map NAMES = new HashMap();
    public final Class javaClass;

    public ModelKey(Class javaClass) {
        this.javaClass = javaClass;
    }
}
