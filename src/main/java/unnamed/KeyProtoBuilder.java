/*
 * Wraps a single KeyProto that callers fill through instance; copyOnWrite does nothing here.
 */
package unnamed;

/**
 * Builds key data: instance is the data being built, build() returns it.
 */
public final class KeyProtoBuilder {
    public final KeyProto instance = new KeyProto();

    public void copyOnWrite() {
    }

    /**
     * Returns the live instance and not a copy, so setters called after build still change it.
     */
    public KeyProto build() {
        return this.instance;
    }
}
