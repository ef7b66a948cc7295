/*
 * Fills the inherited bazi cards for the kolkata game. loadData fetches kolkata's status, and
 * showResultsOnUi posts the result display. Each card can be played only when both the server flag
 * and the local bet window allow it.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quavirio.kolkataff.R;

// Kolkata game screen: GunturFragment's eight bazi cards and results, with kolkata's status, results and slip.
public class KolkataFragment extends GunturFragment {

    // The status row (ResponseHandler 26) marks the cards, then the latest result row is shown.
    @Override
    public final void loadData() {
        // The full-screen progress replaces the content only on a first load; during a load
        // already in progress or a swipe refresh, the content stays visible.
        if (!isLoading && !swipeRefresh.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        }
        SupabaseHelper.fetch("kolkata", new ResponseHandler(this, 26));
    }

    @Override
    public final void showResultsOnUi() {
        if (!isAdded() || getActivity() == null) return;
        // Skipped when the fragment is detached, since there is no activity to post to.
        getActivity().runOnUiThread(new TaskRunner(this, 22));
    }

    @Override
    public final void setupCard(CardView card, int selectedNumber) {
        // Both listeners get kind 1, and the click listener also receives the card's number.
        card.setOnClickListener(new ActivityLauncherListener(selectedNumber, 1, this));
        card.setOnTouchListener(new ScaleTouchListener(this, 1));
    }

    @Override
    public final void updateCardState(CardView card, TextView btnPlay, int isOpen, int number) {
        // Play needs isOpen to be exactly 1 and the bet window for this number to be open. If
        // isOpen is 1 but the window is shut, the card is disabled and reads CLOSE on the read
        // color.
        boolean canPlay = isOpen == 1 && BetWindowChecker.isOpen(requireContext(), BetGameType.KOLKATA, number);
        card.setEnabled(canPlay);
        btnPlay.setText(canPlay ? "PLAY" : "CLOSE");
        int color = requireContext().getColor(canPlay ? R.color.blue_500 : R.color.read);
        btnPlay.setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
