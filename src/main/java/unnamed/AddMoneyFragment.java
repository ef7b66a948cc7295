/*
 * Shows the user's phone number, balance and a list of money transactions, reloading everything
 * each time the fragment resumes. onCreateView binds the views and builds the session object, so
 * it must run before loadTransactions, which touches refreshLayout, shimmerView and scrollView.
 * loadTransactions shows a shimmer placeholder, asks HomeActivity to fetch app config, and then
 * starts a profile fetch, a balance fetch and a transactions query. Each request hands its result
 * to a callback object built around this fragment. The pull-to-refresh listener and the add-money
 * button are also wired here to helper objects.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavirio.kolkataff.HomeActivity;
import com.quavirio.kolkataff.R;

import java.util.ArrayList;

public class AddMoneyFragment extends BaseFragment {
    public final ArrayList items = new ArrayList();

    public TextView phoneNumberText, balanceText, updateTimeText;
    public NestedScrollView scrollView;
    public RecyclerView moneyRecycler;
    public BetsAdapter session;
    public SwipeRefreshLayout refreshLayout;
    public ShimmerFrameLayout shimmerView;
    public LinearLayout emptyView;
    public Button addMoneyButton;

    /**
     * The UI-thread task is posted only while the fragment is attached and has an activity, so a
     * callback that arrives after detach is dropped.
     */
    public final void showError() {
        if (isAdded() && getActivity() != null) {
            getActivity().runOnUiThread(new TaskRunner(this, 2));
        }
    }

    public final void loadTransactions() {
        // Unless a refresh is running, the shimmer placeholder replaces the scroll content while
        // loading.
        if (!refreshLayout.isRefreshing()) {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
            scrollView.setVisibility(View.GONE);
        }
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).fetchAppConfig();
        }
        // The user id is read twice. When it is null the profile fetch is skipped, the balance
        // fetch still runs, and showError replaces the transactions query.
        String uid = session.getUserId();
        if (uid != null) {
            SupabaseHelper.fetchProfile(uid, new ResponseHandler(this, 4));
        }

        SupabaseHelper.fetchBalance(new CoroutineContextKeys(this));
        uid = session.getUserId();
        if (uid == null) {
            showError();
        } else {
            // The path filters transactions by user id, newest first. For example, uid "abc" gives
            // "/rest/v1/transactions?uid=eq.abc&select=*&order=created_at.desc", sent as a GET
            // with no body.
            SupabaseHelper.query("GET",StringUtil.concat("/rest/v1/transactions?uid=eq.", uid, "&select=*&order=created_at.desc"), null, new BetResultCallback(this, 8));
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_money, container, false);

        // loadTransactions reads the user id from this object, so it must exist before the first
        // onResume.
        session = new BetsAdapter(getContext(), 26);

        phoneNumberText = view.findViewById(R.id.phnom);
        balanceText = view.findViewById(R.id.balance_value_tv);
        updateTimeText = view.findViewById(R.id.update_time_tx);
        moneyRecycler = view.findViewById(R.id.add_money_recycler);
        moneyRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        scrollView = view.findViewById(R.id.scrollView2);
        shimmerView = view.findViewById(R.id.shimmer_view_container);
        addMoneyButton = view.findViewById(R.id.ad_money_bt);

        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        emptyView = view.findViewById(R.id.empty_view);

        addMoneyButton.setOnClickListener(new ClickActionListener(view, 0));

        // The spinner colour comes from blue_700 and needs an attached context, which
        // requireContext enforces.
        refreshLayout.setOnRefreshListener(new DelegatingCallback(this, 2));
        refreshLayout.setColorSchemeColors(requireContext().getColor(R.color.blue_700));

        return view;
    }


    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the balance and list when the user returns from
        // another screen.
        loadTransactions();
    }
}
