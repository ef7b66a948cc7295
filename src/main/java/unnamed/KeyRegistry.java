/*
 * Holds registrations for the whole process in concurrent collections, so several threads can
 * register at once.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The registered Tink primitive wrappers and key types.
 */
public final class KeyRegistry {
    private static final Set<KeyPrimitiveWrapper> WRAPPERS = ConcurrentHashMap.newKeySet();
    private static final Map<Class<?>, ManagedKeyType> KEY_TYPES = new ConcurrentHashMap<>();

    public static void registerWrapper(KeyPrimitiveWrapper wrapper) {
        // A wrapper that is already present is kept, and the call returns without any error.
        WRAPPERS.add(wrapper);
    }

    /** A key class can be registered once. */
    public static void registerKeyManager(ManagedKeyType keyType, boolean newKeyAllowed) throws GeneralSecurityException {
        // putIfAbsent checks and inserts in one step. When two threads register the same class at
        // once, exactly one succeeds; the other throws and the first registration stays in place.
        if (KEY_TYPES.putIfAbsent(keyType.keyClass, keyType) != null) {
            throw new GeneralSecurityException("key type " + keyType.keyClass.getName() + " is already registered");
        }
    }
}
