/*
 * loadData is empty here, so a refresh that calls it changes nothing.
 */
package unnamed;

// The market page: a fragment whose loadData DelegatingCallback's pull-to-refresh (kind 12) calls.
public class MarketFragment extends BaseFragment {

    public void loadData() {
    }
}
