/*
 * Exposes the inherited handle through ValueProvider.get and makes clone return the inherited
 * copy() result.
 */
package unnamed;

public final class CloneableDelegate extends DelegateBase implements ValueProvider
{
    @Override
    public final DelegateHandle get() {
        return handle;
    }

    public CloneableDelegate(DelegateHandle handle) {
        super(handle);
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
