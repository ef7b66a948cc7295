/*
 * Same shape as ImmutableMessageLite: a DelegateBase whose get returns the held DelegateHandle and
 * whose clone returns copy().
 */
package unnamed;

public final class MutableMessageLite extends DelegateBase implements ValueProvider {
    public MutableMessageLite(DelegateHandle delegateHandle) {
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
