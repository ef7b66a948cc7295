/*
 * Describes one key of a key set by its type URL, status, output prefix and id. The fields are set
 * one at a time, and instances and builders are made through dynamicMethod.
 */
package unnamed;

/**
 * The description of one key of a key set, without its material (Tink KeysetInfo.KeyInfo).
 */
public final class KeyEntryInfo extends DelegateHandle {
    private static final KeyEntryInfo DEFAULT_INSTANCE = new KeyEntryInfo();
    /**
     * Starts as an empty string rather than null, unlike status and prefixType.
     */
    public String typeUrl = "";
    public KeyStatus status;
    public OutputPrefixType prefixType;
    public int id;

    public static DelegateBase newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public void setTypeUrl(String typeUrl) {
        this.typeUrl = typeUrl;
    }

    public void setStatus(KeyStatus status) {
        this.status = status;
    }

    public void setPrefixType(OutputPrefixType prefixType) {
        this.prefixType = prefixType;
    }

    public void setId(int id) {
        this.id = id;
    }

    /** Makes instances and builders; this message has no schema or parser here. */
    @Override
    public Object dynamicMethod(int method) {
        // Same dispatch as in KeyCollectionInfo: case 3 gives a new instance, case 4 gives a
        // builder over DEFAULT_INSTANCE, and any other case gives null.
        switch (UrlBuilder.toIndex(method)) {
            case 3:
                return new KeyEntryInfo();
            case 4:
                return new DelegateBase(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
