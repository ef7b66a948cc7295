/*
 * Base class that keeps a fragment and the tag it is known by.
 */
package unnamed;

public abstract class BaseParamHolder {
    public final BaseFragment fragment;
    public final String fragmentTag;

    public BaseParamHolder(BaseFragment fragment, String fragmentTag) {
        this.fragment = fragment;
        this.fragmentTag = fragmentTag;
    }
}
