/*
 * Wraps a DelegateHandle: get returns the handle given to the constructor, and clone returns
 * copy().
 */
package unnamed;

public final class CloneableNode extends DelegateBase implements ValueProvider{

    public CloneableNode(DelegateHandle handle){
  		super(handle);	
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
