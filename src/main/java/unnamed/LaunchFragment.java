/*
 * FragmentViolation subtype that passes a fragment and message straight to its parent.
 */
package unnamed;

public final class LaunchFragment extends FragmentViolation {
    public LaunchFragment(BaseFragment fragment, String message) {
        super(fragment, message);
    }
}
