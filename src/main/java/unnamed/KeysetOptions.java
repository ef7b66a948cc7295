/*
 * Holds what a keyset manager or uploader is built from. kind is fixed by the constructor, and the
 * other fields are untyped and filled in afterwards.
 */
package unnamed;

/**
 * Options a keyset manager or an uploader is built from.
 */
public final class KeysetOptions {
    public final int kind;
    public Object context;
    public Object keysetName;
    public Object prefFileName;
    public Object manager;
    public Object scheduler;
    public Object executor;
    public Object eventStore;

    public KeysetOptions(int kind) {
        this.kind = kind;
    }
}
