/*
 * Shows Guntur results: onCreateView inflates the results layout, wires swipe-to-refresh and
 * starts the first load, and loadData asks SupabaseHelper for every row of guntur_results.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavirio.kolkataff.R;

// Guntur results by date, newest first; BetResultCallback 26 hands the answer to GunResultUpdater.
public class GunResultFragment extends BaseFragment {

    public View progressView;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView resultList;

    public void loadData() {
        // The progress view appears only for loads not started by a swipe, since the swipe layout
        // already shows its own spinner.
        if (!swipeRefresh.isRefreshing()) {
            progressView.setVisibility(View.VISIBLE);
        }
        // The query selects every column, sorted by date descending; the body is null because a
        // GET sends none.
        SupabaseHelper.request("GET", "/rest/v1/guntur_results?select=*&order=date.desc", null,
                new BetResultCallback(this, 26));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_results, container, false);
        progressView = view.findViewById(R.id.progress_bg);
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        resultList = view.findViewById(R.id.result_recycler);
        swipeRefresh.setOnRefreshListener(new DelegatingCallback(this, 21));
        // loadData runs only after the views are found, because it reads swipeRefresh and
        // progressView.
        loadData();
        return view;
    }
}
