/*
 * Carries one key's type URL, value and material type, and its setters fill them in place.
 */
package unnamed;

/**
 * Key data: its type url, key value and material type.
 */
public final class KeyProto {
    public String typeUrl;
    public LiteralByteString value;
    public KeyMaterialType materialType;

    public static KeyProtoBuilder newBuilder() {
        // Each builder starts from a fresh, empty KeyProto.
        return new KeyProtoBuilder();
    }

    public void setKeyMaterialType(KeyMaterialType materialType) {
        this.materialType = materialType;
    }

    public void setTypeUrl(String typeUrl) {
        this.typeUrl = typeUrl;
    }

    public void setValue(LiteralByteString value) {
        this.value = value;
    }
}
