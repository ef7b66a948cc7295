/*
 * Loads one game's results from a REST endpoint, newest date first, and shows them in the result
 * list. The request reports back through the LogListener callbacks, and both callbacks lead into
 * show, which does all the UI work on the UI thread.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavirio.kolkataff.KolResultAdapter;
import com.quavirio.kolkataff.KolResultModel;
import com.quavirio.kolkataff.MbResultAdapter;
import com.quavirio.kolkataff.MbResultModel;

import java.util.List;

/**
 * Kolkata results by date, newest first, on GunResultFragment's screen and in KolResultAdapter's
 * rows; MbResultFragment shows main bazar's in MbResultAdapter's. A failed load shows its message,
 * as GunResultUpdater does.
 */
public class KolResultFragment extends GunResultFragment implements LogListener {

    /**
     * Picks both the table that is queried and the row model; a subclass sets it in its
     * constructor, so the value is in place before loadData runs.
     */
    public String game = "kolkata";

    @Override
    public final void loadData() {
        // A pull-to-refresh already shows its own spinner, so the progress view appears only for
        // other loads.
        if (!swipeRefresh.isRefreshing()) {
            progressView.setVisibility(View.VISIBLE);
        }
        // The table name is game followed by _results, so kolkata queries kolkata_results, asking
        // for all columns ordered by date descending.
        SupabaseHelper.request("GET", "/rest/v1/" + game + "_results?select=*&order=date.desc", null, this);
    }

    @Override
    public final void onInfo(String body) {
        show(body, null);
    }

    @Override
    public final void onError(String message) {
        show(null, message);
    }

    // Posted to the UI thread; dropped once the fragment is no longer active.
    public final void show(String body, String message) {
        // The callback may arrive after the fragment has left its activity; with no activity there
        // is no UI thread to post to.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            // Checked again on the UI thread, because the fragment can become inactive between
            // posting and running.
            if (!ActivityUtils.isFragmentActive(this)) return;
            progressView.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            // An error only stops the spinners and shows the message; the list keeps its previous
            // adapter.
            if (message != null) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show();
                return;
            }
            boolean kolkata = game.equals("kolkata");
            Class<?> model = kolkata ? KolResultModel.class : MbResultModel.class;
            // Gson parses the body as a list of the chosen model; the list type is built at run
            // time because the element class depends on game.
            List list = new Gson().fromJson(body, TypeToken.getParameterized(List.class, model).getType());
            resultList.setAdapter(kolkata ? new KolResultAdapter(list) : new MbResultAdapter(list));
        });
    }
}
