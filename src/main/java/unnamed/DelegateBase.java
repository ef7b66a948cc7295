/*
 * The constructor copies the default instance, so edits never touch it. copyOnWrite swaps instance
 * for a fresh copy before a change, and build hands out instance as it stands.
 */
package unnamed;

/**
 * Builds a protobuf-lite message (GeneratedMessageLite.Builder): handle is the default instance and
 * instance the message being built. Each change copies instance first, so a built message or a
 * cloned builder never sees later changes.
 */
public class DelegateBase implements Cloneable {
    public final DelegateHandle handle;
    public DelegateHandle instance;

    public DelegateBase(DelegateHandle handle) {
        this.handle = handle;
        this.instance = handle.copy();
    }

    public final void copyOnWrite() {
        instance = instance.copy();
    }

    public final DelegateHandle build() {
        return instance;
    }

    public final DelegateBase copy() {
        try {
            // super.clone is shallow: the clone shares instance with the original until one of
            // them calls copyOnWrite.
            return (DelegateBase) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
