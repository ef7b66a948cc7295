/*
 * Plain holder of one key's data, status, output prefix type and id, each readable through a
 * getter; id is 0 until it is set.
 */
package unnamed;

/**
 * A key of a Tink key set: its material, status, output prefix and id.
 */
public final class KeyEntry {
    public KeyData data;
    public KeyStatus status;
    public OutputPrefixType prefixType;
    public int id;

    public KeyData getData() {
        return data;
    }

    public KeyStatus getStatus() {
        return status;
    }

    public OutputPrefixType getPrefixType() {
        return prefixType;
    }

    public int getId() {
        return id;
    }
}
