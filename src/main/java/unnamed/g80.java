package unnamed;

/**
 * Key data: its type url, key value and material type.
 */
public final class g80 {
    public String typeUrl;
    public re value;
    public f80 materialType;

    public static i20 B() {
        return new i20();
    }

    public void C(f80 materialType) {
        this.materialType = materialType;
    }

    public void D(String typeUrl) {
        this.typeUrl = typeUrl;
    }

    public void E(re value) {
        this.value = value;
    }
}
