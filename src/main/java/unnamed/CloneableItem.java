/*
 * Exposes the handle it was built with through get(), and answers clone() with copy() from its
 * base class.
 */
package unnamed;

public final class CloneableItem extends DelegateBase implements ValueProvider {

    public CloneableItem(DelegateHandle delegateHandle) {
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
