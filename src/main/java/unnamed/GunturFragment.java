/*
 * Builds the Guntur screen and wires each of the eight cards to a launch listener that carries its
 * number, 1 to 8. Results are loaded through SupabaseHelper.fetch with a BetResultCallback.
 * onCreateView starts the first load. onStart creates a main-thread Handler and posts
 * refreshRunnable, and onStop removes that runnable from the Handler, so pending refreshes do not
 * outlive the started state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.quavirio.kolkataff.R;

// Guntur game screen: eight bazi cards with their results.
public class GunturFragment extends BaseFragment {

    public CardView cardBazi1, cardBazi2, cardBazi3, cardBazi4;
    public CardView cardBazi5, cardBazi6, cardBazi7, cardBazi8;

    public TextView textView8, textView82, textView83, textView84;
    public TextView textView85, textView86, textView87, textView88;

    public TextView textView3, textView32, textView33, textView34;
    public TextView textView35, textView36, textView37, textView38;

    public NestedScrollView scrollView;
    public LottieAnimationView progressBar;
    public SwipeRefreshLayout swipeRefresh;

    public Animation scaleUpAnimation, scaleDownAnimation;

    /**
     * loadData shows the full-screen progress only while this is false and no swipe refresh is
     * running.
     */
    public boolean isLoading = false;

    /**
     * Created in onStart on the main looper. It is null until then, which onStop checks for.
     */
    public Handler handler;
    /**
     * Built once per fragment, so onStart posts the same instance that onStop later removes by
     * identity.
     */
    public final FragmentRunnable refreshRunnable = new FragmentRunnable(this, 9);

    /**
     * Shows "open-close", with "XXX" for a missing open value and nothing for
     * a missing close value.
     */
    public static void setResultText(TextView target, String open, String close) {
        // "null" and "-" count as missing: open "null" with close "5" shows "XXX-5", and open "12"
        // with close "-" shows "12-".
        if (open == null || open.isEmpty() || open.equals("null") || open.equals("-")) open = "XXX";
        if (close == null || close.isEmpty() || close.equals("null") || close.equals("-")) close = "";
        target.setText(open + "-" + close);
    }

    public void loadData() {
        // A swipe refresh already shows its own spinner, so the progress view replaces the scroll
        // view only for a load started another way.
        if (!isLoading && !swipeRefresh.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        }
        // The fetch starts even when isLoading is true; only the progress display depends on the
        // flag.
        SupabaseHelper.fetch("guntur", new BetResultCallback(this, 28));
    }

    public void showResultsOnUi() {
        // Returns quietly when the fragment is detached, because getActivity would be null and
        // runOnUiThread could not be reached.
        if (!isAdded() || getActivity() == null) return;
        // The work is handed to runOnUiThread, so view changes happen on the main thread even when
        // this is called from a background callback.
        getActivity().runOnUiThread(new TaskRunner(this, 17));
    }

    public void setupCard(CardView card, int selectedNumber) {
        card.setOnClickListener(new ActivityLauncherListener(selectedNumber, 0, this));
        card.setOnTouchListener(new ScaleTouchListener(this, 1));
    }

    public void updateCardState(CardView card, TextView btnPlay, int isOpen, int number) {
        // A card is enabled only when isOpen is 1 and BetWindowChecker.isOpen returns true for
        // GUNTUR and this number. For example, isOpen 1 with a false check still shows CLOSE.
        boolean canPlay = BetWindowChecker.isOpen(requireContext(),
                BetGameType.GUNTUR, number);

        if (isOpen == 1 && canPlay) {
            card.setEnabled(true);
            btnPlay.setText("PLAY");
            btnPlay.setBackgroundTintList(
                    ColorStateList.valueOf(requireContext().getColor(R.color.blue_500)));
        } else {
            card.setEnabled(false);
            btnPlay.setText("CLOSE");
            btnPlay.setBackgroundTintList(
                    ColorStateList.valueOf(requireContext().getColor(R.color.read)));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guntur_f_f, container, false);

        scaleUpAnimation   = AnimationUtils.loadAnimation(getContext(), R.anim.scale_up);
        scaleDownAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_down);

        cardBazi1 = view.findViewById(R.id.card_bazi1_bt);
        cardBazi2 = view.findViewById(R.id.card_bazi2_bt);
        cardBazi3 = view.findViewById(R.id.card_bazi3_bt);
        cardBazi4 = view.findViewById(R.id.card_bazi4_bt);
        cardBazi5 = view.findViewById(R.id.card_bazi5_bt);
        cardBazi6 = view.findViewById(R.id.card_bazi6_bt);
        cardBazi7 = view.findViewById(R.id.card_bazi7_bt);
        cardBazi8 = view.findViewById(R.id.card_bazi8_bt);

        textView8  = view.findViewById(R.id.textView8);
        textView82 = view.findViewById(R.id.textView82);
        textView83 = view.findViewById(R.id.textView83);
        textView84 = view.findViewById(R.id.textView84);
        textView85 = view.findViewById(R.id.textView85);
        textView86 = view.findViewById(R.id.textView86);
        textView87 = view.findViewById(R.id.textView87);
        textView88 = view.findViewById(R.id.textView88);

        textView3  = view.findViewById(R.id.textView3);
        textView32 = view.findViewById(R.id.textView32);
        textView33 = view.findViewById(R.id.textView33);
        textView34 = view.findViewById(R.id.textView34);
        textView35 = view.findViewById(R.id.textView35);
        textView36 = view.findViewById(R.id.textView36);
        textView37 = view.findViewById(R.id.textView37);
        textView38 = view.findViewById(R.id.textView38);

        scrollView = view.findViewById(R.id.scrollView2);
        progressBar = view.findViewById(R.id.progress_bg);
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);

        setupCard(cardBazi1, 1);
        setupCard(cardBazi2, 2);
        setupCard(cardBazi3, 3);
        setupCard(cardBazi4, 4);
        setupCard(cardBazi5, 5);
        setupCard(cardBazi6, 6);
        setupCard(cardBazi7, 7);
        setupCard(cardBazi8, 8);

        swipeRefresh.setOnRefreshListener(new DelegatingCallback(this, 9));
        swipeRefresh.setColorSchemeColors(requireContext().getColor(R.color.blue_500));

        // The first load starts here, after every view field is set, because loadData reads
        // swipeRefresh, progressBar and scrollView.
        loadData();
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        handler = new Handler(Looper.getMainLooper());
        // post queues refreshRunnable once; any repeat depends on that runnable posting itself
        // again.
        handler.post(refreshRunnable);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (handler != null) handler.removeCallbacks(refreshRunnable);
    }
}
