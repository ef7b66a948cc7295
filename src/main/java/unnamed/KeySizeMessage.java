/*
 * Message type with two int fields: version_ as field 1 and keySize_ as field 2. One default
 * instance is created and registered at class load, and builders, parsing and the parser are all
 * reached through it. dynamicMethod is the single dispatch point: UrlBuilder.toIndex maps the
 * method code to cases 0 to 6.
 */
package unnamed;

public final class KeySizeMessage extends DelegateHandle {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeySizeMessage DEFAULT_INSTANCE;
    /**
     * Created lazily in dynamicMethod case 6. It is volatile so that the double-checked lock
     * publishes a fully built parser.
     */
    private static volatile MessageParser PARSER;
    private int keySize_;
    private int version_;

    static {
        KeySizeMessage keySizeMessage = new KeySizeMessage();
        DEFAULT_INSTANCE = keySizeMessage;
        DelegateHandle.registerDefaultInstance(KeySizeMessage.class, keySizeMessage);
    }

    public static CloneableDelegate newBuilder() {
        return (CloneableDelegate) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeySizeMessage parseFrom(ByteInput input, ExtensionRegistry registry) throws InvalidDataException {
        return (KeySizeMessage) DelegateHandle.parseMessage(DEFAULT_INSTANCE, input, registry);
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final void setKeySize(int i) {
        this.keySize_ = i;
    }

    @Override
    public final Object dynamicMethod(int i) {
        Object[] fields;
        KeySizeMessage keySizeMessage;
        switch (UrlBuilder.toIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names must match the private fields exactly, since the schema locates those
                // fields by these strings.
                fields = new Object[]{"version_", "keySize_"};
                keySizeMessage = DEFAULT_INSTANCE;
                return new MessageSchema(keySizeMessage, "", fields);
            case 3:
                return new KeySizeMessage();
            case 4:
                return new CloneableDelegate(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second read inside the lock keeps two threads from each creating a parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeySizeMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other code is not expected here; Logger.unreachable runs, and then null is
                // returned.
                Logger.unreachable();
                return null;
        }
    }
}
