/*
 * DelegateBase that exposes its DelegateHandle through ValueProvider.get and clones itself by
 * returning DelegateBase's copy().
 */
package unnamed;

public final class ImmutableMessageLite extends DelegateBase implements ValueProvider {
    public ImmutableMessageLite(DelegateHandle delegateHandle) {
        super(delegateHandle);
    }

    @Override
    public final DelegateHandle get() {
        return this.handle;
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
