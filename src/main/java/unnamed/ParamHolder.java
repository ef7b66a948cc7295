/*
 * Concrete BaseParamHolder built from a fragment and its tag.
 */
package unnamed;

public final class ParamHolder extends BaseParamHolder {
	public ParamHolder(BaseFragment fragment, String fragmentTag) {
		super(fragment, fragmentTag);
	}
}
