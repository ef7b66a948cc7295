/*
 * Builds static registration objects for one key type and maps an output-prefix enum to a marker.
 * The static block resolves the type URL once and gives that same value to both the template
 * holder and the format holder, so the two agree on the key type.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class AesCmacTemplates {
    public static final KeyManagerProvider keyManagerProvider;
    public static final KeyTemplateHolder keyTemplateHolder;
    public static final KeySerializerFactory keySerializerFactory;
    public static final KeyFormatHolder keyFormatHolder;

    static {
        KeyTypeUrl typeUrl = KeyTypeUrls.toTypeUrl("type.googleapis.com/google.crypto.tink.AesCmacKey");
        KeyManagerProvider managerProvider = new KeyManagerProvider(AesCmacKeyManager.class);
        keyManagerProvider = managerProvider;
        KeyTemplateHolder templateHolder = new KeyTemplateHolder(typeUrl);
        keyTemplateHolder = templateHolder;
        KeySerializerFactory serializerFactory = new KeySerializerFactory(AesCmacKeySerializer.class);
        keySerializerFactory = serializerFactory;
        keyFormatHolder = new KeyFormatHolder(typeUrl, new ErrorLog(15));
    }

    /**
     * Dispatches on the enum's ordinal rather than its constants, so reordering OutputPrefixType
     * changes the mapping. Ordinals 1 to 4 give four markers, for example 3 gives NO_PREFIX. Any
     * other ordinal, including 0, throws with the enum's value().
     */
    public static ChannelMarker toOutputPrefix(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        int ordinal = outputPrefixType.ordinal();
        if (ordinal == 1) {
            return ChannelMarker.TINK;
        }
        if (ordinal == 2) {
            return ChannelMarker.LEGACY;
        }
        if (ordinal != 3) {
            if (ordinal == 4) {
                return ChannelMarker.CRUNCHY;
            }
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.value());
        }
        return ChannelMarker.NO_PREFIX;
    }
}
