/*
 * Home screen fragment. onCreateView inflates the layout, binds the views and attaches numbered
 * click listeners and a pull-to-refresh callback. Each onResume calls refreshData, which resets a
 * shared counter, shows a shimmer placeholder until the fragment is first initialized, and starts
 * five asynchronous loads. checkAllLoaded counts calls on the atomic counter, and from the fifth
 * call after a reset it posts a task to the UI thread.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.denzcoskun.imageslider.ImageSlider;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavirio.kolkataff.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class HomeFragment extends BaseFragment {

    // Banner List View
    public final ArrayList bannerItems = new ArrayList<>();

    // UI Views
    public ImageSlider imageSlider;
    public CardView kolkataCard, mainBazarCard, gunturCard;
    /**
     * Each price view is passed to the loadPrices callback for its matching game in refreshData.
     */
    public TextView kolkataPriceText, mainBazarPriceText, gunturPriceText;
    public TextView marqueeText;
    public LottieAnimationView progressAnimation;

    public TextView userNameText;

    // Shimmer and ScrollView
    public ShimmerFrameLayout shimmerContainer;
    public NestedScrollView scrollView;
    /**
     * Atomic, so calls to checkAllLoaded from different threads each count once. refreshData
     * resets it to 0.
     */
    public final AtomicInteger loadCounter = new AtomicInteger(0);
    /**
     * refreshData shows the shimmer and hides the content only while this is false.
     */
    public boolean initialized = false;

    /**
     * Created in onCreateView with the context and 26. Its getData() supplies the argument for the
     * user-data request.
     */
    public BetsAdapter homeRepository;

    public SwipeRefreshLayout swipeRefresh;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // Must exist before refreshData runs. Fragment calls onCreateView before onResume, so it
        // does.
        homeRepository = new BetsAdapter(requireContext(), 26);

        // Bind Views
        userNameText = view.findViewById(R.id.user_name_text);
        marqueeText = view.findViewById(R.id.marqueeText);
        imageSlider = view.findViewById(R.id.slider);
        progressAnimation = view.findViewById(R.id.progress_bg);

        // Shimmer + ScrollView
        shimmerContainer = view.findViewById(R.id.shimmer_view_container);
        scrollView = view.findViewById(R.id.scrollView2);
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);

        // Game cards and price TextViews
        kolkataCard = view.findViewById(R.id.card_kolkata_bt);
        mainBazarCard = view.findViewById(R.id.card_mainBazr_bt);
        gunturCard = view.findViewById(R.id.card_guntur_bt);

        kolkataPriceText = view.findViewById(R.id.textkol_PC);
        mainBazarPriceText = view.findViewById(R.id.textmainb_PC);
        gunturPriceText = view.findViewById(R.id.textguntur_PC);

        // Bottom action buttons
        view.findViewById(R.id.btn_add_money).setOnClickListener(new HomeClickListener(this, 0));
        view.findViewById(R.id.btn_withdraw).setOnClickListener(new HomeClickListener(this, 1));
        view.findViewById(R.id.btn_history).setOnClickListener(new HomeClickListener(this, 2));
        view.findViewById(R.id.btn_support).setOnClickListener(new HomeClickListener(this, 3));

        // Game card navigation
        kolkataCard.setOnClickListener(new HomeClickListener(this, 4));
        mainBazarCard.setOnClickListener(new HomeClickListener(this, 5));
        gunturCard.setOnClickListener(new HomeClickListener(this, 6));

        // Pull to refresh
        swipeRefresh.setOnRefreshListener(new DelegatingCallback(this, 10));

        // Set color scheme
        swipeRefresh.setColorSchemeColors(requireContext().getColor(R.color.blue_500));

        return view;


    }


    @Override
    public final void onResume() {
        super.onResume();

        // Runs on first display and on every return to this fragment, so the data is reloaded each
        // time.
        refreshData();
    }

    public final void populateBanners() {
        // Clearing first keeps repeated calls from adding duplicate banners. The list ends up
        // holding exactly one item.
        bannerItems.clear();

        BannerItem banner = new BannerItem();
        banner.value = R.drawable.kolkata_ff;
        banner.text = "Kolkata Fatafat";
        banner.type = 1;

        this.bannerItems.add(banner);

        imageSlider.setImageList(bannerItems);
    }


    public final void checkAllLoaded() {
        // The threshold of 5 matches the five requests in refreshData. After a reset, calls 1 to 4
        // do nothing and call 5 posts the task. A sixth call would also post it, because the test
        // is >=.
        if (loadCounter.incrementAndGet() >= 5) {  // banners, three prices and the user data
            // Skips the UI update if the fragment was detached before the loads finished.
            if (isAdded() && getActivity() != null) {
                getActivity().runOnUiThread(new TaskRunner(this, 19));
            }
        }
    }

    public final void refreshData() {
        loadCounter.set(0);
        // The null check covers calls made before onCreateView has bound the views.
        if (!initialized && shimmerContainer != null) {
            shimmerContainer.setVisibility(View.VISIBLE);
            shimmerContainer.startShimmer();
            scrollView.setVisibility(View.GONE);
        }

        // All five requests start together, and completion order is not assumed; only the count in
        // checkAllLoaded matters.
        ApiClient.loadBanners(new ResponseHandler(this, 20));
        ApiClient.loadPrices("kolkata", new BetsAdapter(this, 19, kolkataPriceText));
        ApiClient.loadPrices("main_bazar", new BetsAdapter(this, 19, mainBazarPriceText));
        ApiClient.loadPrices("guntur", new BetsAdapter(this, 19, gunturPriceText));
        ApiClient.fetchUserData(homeRepository.getData(), new ResultCallback(this, 0));

    }
}
