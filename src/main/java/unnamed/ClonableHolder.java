/*
 * Delegates to DelegateBase; get returns the stored handle, and clone goes through copy.
 */
package unnamed;

public final class ClonableHolder extends DelegateBase implements ValueProvider {
    @Override
    public final DelegateHandle get() {
         return handle;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public ClonableHolder(DelegateHandle handle) {
        super(handle);
    }
}
