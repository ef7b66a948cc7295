/*
 * Base of fragment strict-mode violations, passing the offending fragment and message straight to
 * Violation.
 */
package unnamed;

import androidx.fragment.app.strictmode.Violation;

public abstract class FragmentViolation extends Violation {
    public FragmentViolation(BaseFragment fragment, String message) {
        super(fragment, message);
    }
}
