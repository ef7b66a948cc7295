/*
 * Pop request bound to a fragment manager and a pop id, handing both to popBackStackInternal when
 * performPop runs.
 */
package unnamed;

import java.util.ArrayList;

public final class FragmentPopAction implements PopCallback {
    public final FragmentManagerImpl manager;
    public final int popId;

    public FragmentPopAction(final FragmentManagerImpl manager, final int popId) {
        this.manager = manager;
        this.popId = popId;
    }

    @Override
    public final boolean performPop(final ArrayList list, final ArrayList list2) {
        final FragmentManagerImpl mManager = this.manager;
        final BaseFragment mParent = mManager.parentFragment;
        final int mPopId = this.popId;
        // With a parent fragment, a negative popId and the parent's child manager state already
        // saved, it returns false and nothing is popped.
        if (mParent != null && mPopId < 0 && mParent.getChildFragmentManager().isStateSaved()) {
            return false;
        }
        return mManager.popBackStackInternal(list, list2, mPopId, 1);
    }
}
