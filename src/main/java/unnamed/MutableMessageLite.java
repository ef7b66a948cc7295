package unnamed;

public final class MutableMessageLite extends DelegateBase implements ValueProvider {
    public MutableMessageLite(DelegateHandle delegateHandle) {
        super(delegateHandle);
    }

    @Override
    public final DelegateHandle get() {
        return this.prototype;
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
