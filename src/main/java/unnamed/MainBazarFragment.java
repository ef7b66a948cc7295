/*
 * Shows the main bazar screen: onCreateView binds two game cards and four result text views, wires
 * click, touch and swipe-to-refresh listeners, then calls loadData, which fetches "main_bazar"
 * data through ApiClient with a ResultCallback tied to this fragment. While the fragment is
 * started, a main-thread Handler posts refreshRunnable, and onStop removes it again. updateUi
 * hands a UiTask to the UI thread only while the fragment is attached, and updateCard and
 * setDualText format each card's playable state and its result text.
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

public class MainBazarFragment extends BaseFragment {

    public CardView bazi1Card, bazi2Card;
    public TextView resultText1, resultText2, resultText3, resultText4;
    public NestedScrollView scrollContainer;
    public LottieAnimationView progressAnimation;
    public Animation scaleUpAnimation, scaleDownAnimation;
    public SwipeRefreshLayout swipeRefresh;

    public Handler handler;
    /**
     * loadData reads this with swipeRefresh's state, and while it is true the progress animation
     * is not shown again.
     */
    public boolean loading = false;

    /**
     * A single shared instance, so that removeCallbacks in onStop matches the runnable that
     * onStart posted.
     */
    public final FragmentRunnable refreshRunnable = new FragmentRunnable(this, 13);

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_main_bazar, container, false);


        scaleUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_up);
        scaleDownAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_down);

        bazi1Card = view.findViewById(R.id.card_bazi1_bt);
        bazi2Card = view.findViewById(R.id.card_bazi2_bt);
        resultText1 = view.findViewById(R.id.textView8);
        resultText2 = view.findViewById(R.id.textView82);
        resultText3 = view.findViewById(R.id.textView3);
        resultText4 = view.findViewById(R.id.textView32);

        scrollContainer = view.findViewById(R.id.scrollView2);
        progressAnimation = view.findViewById(R.id.progress_bg);
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);
        bazi1Card.setOnClickListener(new ActivityLauncherListener(1, 2, this));
        bazi1Card.setOnTouchListener(new ScaleTouchListener(this, 3));
        bazi2Card.setOnClickListener(new ActivityLauncherListener(2, 2, this));
        bazi2Card.setOnTouchListener(new ScaleTouchListener(this, 3));

        swipeRefresh.setOnRefreshListener(new DelegatingCallback(this, 19));

        int swipeColor = requireContext().getColor(R.color.blue_500);
        swipeRefresh.setColorSchemeColors(swipeColor);

        // Must come after all findViewById calls, since loadData reads swipeRefresh and changes
        // progressAnimation and scrollContainer.
        loadData();

        return view;
    }

    public final void loadData() {
        // The progress animation hides the scroll view only when neither loading nor
        // swipeRefresh is refreshing. The fetch runs in every case.
        if (!loading && !swipeRefresh.isRefreshing()) {
            progressAnimation.setVisibility(View.VISIBLE);
            scrollContainer.setVisibility(View.GONE);
        }
        ApiClient.fetch("main_bazar", new ResultCallback(this, 8));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A new Handler is made on each start, and the post runs refreshRunnable on the main
        // thread at the next loop pass.
        handler = new Handler(Looper.getMainLooper());
        handler.post(refreshRunnable);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Guards the case where no handler was ever created.
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
        }
    }

    public static void setDualText(TextView view, String first, String second) {

        // Null, empty, the text "null" and "-" all count as missing and get a placeholder.
        if (first == null || first.isEmpty() || first.equals("null")|| first.equals("-")) {
            first = "XXX";
        }

        if (second == null || second.isEmpty() || second.equals("null")|| second.equals("-")) {
            second = "X";
        }

        // The swapped names still give first-second, so first null and second "5" yields "XXX-5".
        String firstStr = second;
        String secondStr = first;

        String combined = secondStr + "-" + firstStr;

        view.setText(combined);


    }


    public final void updateUi() {

        // Stops here when the fragment is detached or has no activity, because getActivity would
        // then be null.
        if (!isAdded() || getActivity() == null) return;

        getActivity().runOnUiThread(new UiTask(this, 0));
    }

    public final void updateCard(CardView card, TextView ansView, int gameStatus, int releaseTime) {

        boolean areBetsAccepted =
                BetWindowChecker.isOpen(requireContext(),
                        BetGameType.MAIN_BAZAR,
                        releaseTime
                );

        // A status of 1 and an open bet window for releaseTime are both needed; any other case
        // disables the card and shows CLOSE in the read color.
        if (gameStatus == 1 && areBetsAccepted) {

            card.setEnabled(true);
            ansView.setText("PLAY");

            ansView.setBackgroundTintList(
                    ColorStateList.valueOf(
                            requireContext().getColor(R.color.blue_500)
                    )
            );

        } else {

            card.setEnabled(false);
            ansView.setText("CLOSE");

            ansView.setBackgroundTintList(
                    ColorStateList.valueOf(
                            requireContext().getColor(R.color.read)
                    )
            );
        }
    }

}
