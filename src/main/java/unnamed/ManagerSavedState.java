/*
 * Plain mutable holder of a fragment manager's saved state. active, added and primaryNavActiveWho
 * refer to fragments by string keys rather than by objects.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Saved state of a fragment manager: active and added fragments, back stack, primary navigation
 * fragment, saved back stacks and launched-for-result fragments.
 */
public final class ManagerSavedState {
    public ArrayList<String> active;
    public ArrayList<String> added;
    public BackStackRecordState[] backStack;
    public int backStackIndex;
    public String primaryNavActiveWho;
    public ArrayList<String> resultKeys;
    public ArrayList<ResultEntryState> results;
    public ArrayList<LabelCount> launchedFragments;
}
