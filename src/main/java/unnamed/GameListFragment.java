/*
 * BaseFragment subclass whose only added member is loadData, which takes no arguments and returns
 * nothing.
 */
package unnamed;

// The game list page: a fragment whose loadData DelegatingCallback's pull-to-refresh (kind 6) calls.
public class GameListFragment extends BaseFragment {

    public void loadData() {
    }
}
