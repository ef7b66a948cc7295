/*
 * Abstract fragment-manager base: parentFragment holds the owning fragment and is null until set,
 * and subclasses implement popBackStackInternal.
 */
package unnamed;

import java.util.ArrayList;

public abstract class FragmentManagerImpl {
    public BaseFragment parentFragment;

    public abstract boolean popBackStackInternal(ArrayList records, ArrayList isRecordPop, int id, int flags);
}
