/*
 * Shows the user's Guntur bets in two horizontal lists, single and patti, switched by a radio
 * group. On creation it inflates the layout and wires up the lists and the mode listener. If a
 * phone number is available, it hides the content behind a progress indicator and starts two
 * fetches whose callbacks each report back through onDataLoaded. After the second report it posts
 * a UI task. Without a phone number no fetch runs and the indicator is simply hidden.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavirio.kolkataff.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;

public class BetsFragment extends BaseFragment {

    public BetsAdapter adapter;
    public RecyclerView singleRecycler, pattiRecycler;
    public RadioGroup modeGroup;
    public ScrollView singleScroll, pattiScroll;
    public CircularProgressIndicator progressIndicator;
    public ConstraintLayout constantLayout;

    public final ArrayList singleItems = new ArrayList<>();
    public final ArrayList pattiItems = new ArrayList<>();
    /**
     * Counts finished fetches, one per list; the UI task is posted once this reaches two.
     */
    public int loadCount = 0;

    // Runs the UI update once both bet lists have been loaded.
    public final synchronized void onDataLoaded() {
        // The method is synchronized so two callbacks arriving at once cannot lose an increment or
        // both miss the threshold.
        loadCount++;

        // If the fragment has no activity any more, the UI task is skipped but the count still
        // advances.
        if (loadCount >= 2 && getActivity() != null) {
            getActivity().runOnUiThread(new TaskRunner(this, 14));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_g_u_n_m_your_bets, container, false);
        adapter = new BetsAdapter(getContext(), 26);

        singleRecycler = view.findViewById(R.id.your_bit_recyle);
        pattiRecycler = view.findViewById(R.id.your_bit_recyle2);
        RadioButton imageViewSingle = view.findViewById(R.id.image_view_single);
        RadioButton imageViewPatti = view.findViewById(R.id.image_view_patti);
        modeGroup = view.findViewById(R.id.radio_group);
        singleScroll = view.findViewById(R.id.scrollView_single);
        pattiScroll = view.findViewById(R.id.scrollView_patti);
        progressIndicator = view.findViewById(R.id.progress_bg);
        constantLayout = view.findViewById(R.id.constant_lay);

        singleRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        pattiRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        modeGroup.setOnCheckedChangeListener(new ModeCheckedListener(this, 0));

        // A null number means there is no user to query, so the content layout stays visible and
        // the method returns before any fetch starts.
        String phoneNumber = adapter.getPhoneNumber();
        if (phoneNumber == null) {
            progressIndicator.setVisibility(View.GONE);
            return view;
        } else {
            progressIndicator.setVisibility(View.VISIBLE);
            constantLayout.setVisibility(View.GONE);
        }

        // The two fetches are independent and may finish in either order, because onDataLoaded
        // only counts completions.
        SupabaseHelper.fetchBets(phoneNumber, "guntur", "single", new BetResultCallback(this, 25));
        SupabaseHelper.fetchBets(phoneNumber, "guntur", "patti", new ResponseHandler(this, 17));

        return view;
    }
}
