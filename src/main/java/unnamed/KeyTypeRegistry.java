/*
 * Runs a one-time setup when the class is loaded. It collects primitive factories into a map keyed
 * by primitive class, registers a primitive wrapper with KeyRegistry, and registers a
 * ManagedKeyType key manager unless RestrictedMode is enabled. A GeneralSecurityException from
 * registration is rethrown as ExceptionInInitializerError, so loading the class fails.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class KeyTypeRegistry
{
    public static final int VERSION;
    static
    {
        VERSION=0;
        try
        {
            HashMap<Class<?>,PrimitiveFactoryEntry> newMap = new HashMap();

            PrimitiveFactoryEntry[] factoryArray = {new PrimitiveFactoryEntry(6, KeyPrimitive.class)};
            for (PrimitiveFactoryEntry factory : factoryArray)
            {
                // When a primitive class appears twice, the error is reported through Logger and
                // the factory already in the map is kept.
                boolean containsKey = newMap.containsKey(factory.primitiveClass);
                Class<?> pClass = factory.primitiveClass;
                if (!containsKey)
                    newMap.put(pClass, factory);
                else
                    Logger.reportError(pClass.getCanonicalName(), "KeyTypeManager constructed with duplicate factories for primitive ");
            }
            Collections.unmodifiableMap(newMap);
            int fieldNumber=RegistryConfigMessage.CONFIG_NAME_FIELD_NUMBER;
            KeyRegistry.registerWrapper(KeyPrimitiveWrapper.INSTANCE);
            // the key manager is only registered outside restricted mode
            if(!RestrictedMode.isEnabled())
            {
                PrimitiveFactoryEntry[] factories={new PrimitiveFactoryEntry(6,KeyPrimitive.class)};
                KeyRegistry.registerKeyManager(new ManagedKeyType(KeyMaterial.class,factories,6),true);
            }
        }
        catch (final GeneralSecurityException generalSecurityException)
        {
            throw new ExceptionInInitializerError(generalSecurityException);
        }

    }
}
