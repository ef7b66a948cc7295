/*
 * Fragment that exposes a public loadData hook for refresh callers.
 */
package unnamed;

// The my-bids page: a fragment whose loadData DelegatingCallback's pull-to-refresh (kind 14) calls.
public class MyBidsFragment extends BaseFragment {

    public void loadData() {
    }
}
