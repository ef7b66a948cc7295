/*
 * Fetches the user's single bets and patti bets for one game in two separate requests and fills
 * two lists from them. The shared progress indicator hides once both requests have finished,
 * whether they succeeded or failed. loadData resets the counter and starts both requests, and each
 * outcome ends in onBitsLoaded on the UI thread. The radio group only switches which list's scroll
 * view is visible.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quavirio.kolkataff.R;

/**
 * The user's kolkata bets, single and patti lists switched by the radio group, in BetsFragment's
 * layout. DispatchRunnable 1 (single, through a ResultCallback) and 2 (patti, ResponseHandler 24)
 * fill the lists; MainBazarBitsFragment does the same for main bazar with kinds 3 and 4.
 */
public class KolkataBitsFragment extends BaseFragment {

    public RecyclerView bitsList, pattiBitsList;
    public CircularProgressIndicator progressIndicator;
    public String game = "kolkata";
    // DispatchRunnable kind that lists the singles, and ResponseHandler kind that asks for the pattis.
    public int singleKind = 1, pattiKind = 24;
    /**
     * Reset by loadData; onBitsLoaded compares it with 2, the number of lists.
     */
    public int loadCount = 0;

    // Runs on the UI thread once per list; the progress goes when both are in.
    public final void onBitsLoaded() {
        // Pre-increment, so the second list to finish, whether it succeeded or failed, hides the
        // indicator. An extra call after that passes 2 and does nothing.
        if (++loadCount == 2) {
            progressIndicator.setVisibility(View.GONE);
        }
    }

    // A list failed to load (on the request's thread); it counts as loaded, and stays empty.
    public final void onLoadFailed() {
        if (isAdded() && getActivity() != null) {
            // Posted rather than called directly, so the counter changes on the UI thread. A
            // detached fragment skips this, and the indicator is left as it is.
            getActivity().runOnUiThread(this::onBitsLoaded);
        }
    }

    public final void loadData() {
        // Must be reset before the requests start; otherwise a reload would count on from the
        // previous 2 and never hide the indicator.
        loadCount = 0;
        progressIndicator.setVisibility(View.VISIBLE);
        // The user id comes from BetsAdapter with kind 26, and it scopes both requests.
        String uid = new BetsAdapter(requireContext(), 26).getUserId();
        SupabaseHelper.fetchBets(uid, game, "single", new ResultCallback(this, singleKind) {
            @Override
            public void onSuccess(String body) {
                if (isAdded() && getActivity() != null) {
                    // The raw body goes to DispatchRunnable with the single kind, which is 1 here
                    // or 3 for main bazar.
                    getActivity().runOnUiThread(new DispatchRunnable(this, kind, (Object) body));
                }
            }

            @Override
            public void onError(String error) {
                onLoadFailed();
            }
        });
        // The patti request uses ResponseHandler with pattiKind, which is 24 here or 27 for main
        // bazar.
        SupabaseHelper.fetchBets(uid, game, "patti", new ResponseHandler(this, pattiKind));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_g_u_n_m_your_bets, container, false);
        bitsList = view.findViewById(R.id.your_bit_recyle);
        pattiBitsList = view.findViewById(R.id.your_bit_recyle2);
        progressIndicator = view.findViewById(R.id.progress_bg);
        View singleScroll = view.findViewById(R.id.scrollView_single);
        View pattiScroll = view.findViewById(R.id.scrollView_patti);

        // Each list needs its own layout manager, because RecyclerView cannot share one.
        bitsList.setLayoutManager(new LinearLayoutManager(getContext()));
        pattiBitsList.setLayoutManager(new LinearLayoutManager(getContext()));

        ((RadioGroup) view.findViewById(R.id.radio_group)).setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than the single button shows the patti list.
            boolean single = checkedId == R.id.image_view_single;
            singleScroll.setVisibility(single ? View.VISIBLE : View.GONE);
            pattiScroll.setVisibility(single ? View.GONE : View.VISIBLE);
        });

        // Runs only after the views are bound, because loadData uses progressIndicator.
        loadData();
        return view;
    }
}
