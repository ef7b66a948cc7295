/*
 * Subclasses give their key type URL and the factory that makes their keys. The factories map and
 * the material kind are public fields with no setters.
 */
package unnamed;

import java.util.Map;

/**
 * A Tink key manager: its key type url, key factory, primitive wrappers by class and key material
 * kind.
 */
public abstract class KeyTypeManager {
    public Map primitiveFactories;
    public int keyMaterialKind;

    public abstract String getKeyType();

    public abstract KeyFormatFactory keyFactory();
}
