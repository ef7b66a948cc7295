/*
 * Fragment that exposes a public loadData hook for refresh callers.
 */
package unnamed;

// The passbook page: a fragment whose loadData DelegatingCallback's pull-to-refresh (kind 17) calls.
public class PassbookFragment extends BaseFragment {

    public void loadData() {
    }
}
