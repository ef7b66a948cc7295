/*
 * Applies a fetched response to a GunResultFragment. The BetResultCallback's target must be a
 * GunResultFragment, or the cast throws ClassCastException. Both branches first return when the
 * fragment is no longer active. They then hide the progress view and stop the swipe-refresh
 * spinner, so the screen does not stay in its loading state. It touches views, so it must run on
 * the main thread.
 */
package unnamed;

import android.view.View;

import com.quavirio.kolkataff.GunResultAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

// Updates the gun result screen with a result list (action 0) or a message.
public final class GunResultUpdater implements Runnable {
    public final int action;
    public final BetResultCallback owner;
    public final String json;

    public GunResultUpdater(BetResultCallback owner, String json, int action) {
        this.action = action;
        this.owner = owner;
        this.json = json;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                GunResultFragment fragment = (GunResultFragment) owner.target;
                if (!ActivityUtils.isFragmentActive(fragment)) {
                    return;
                }
                fragment.progressView.setVisibility(View.GONE);
                fragment.swipeRefresh.setRefreshing(false);
                try {
                    Gson gson = new Gson();
                    // The Type from GunResultListType tells Gson which list type to build from
                    // json.
                    Type listType = new GunResultListType().getType();
                    List results = (List) gson.fromJson(json, listType);
                    // Gson returns null for a null or empty json string. In that case no adapter
                    // is set, and the list keeps its current visibility.
                    if (results != null) {
                        GunResultAdapter gunAdapter = new GunResultAdapter(results);
                        fragment.resultList.setAdapter(gunAdapter);
                        fragment.resultList.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    if (fragment.getView() != null) {
                        Snackbar.make(fragment.getView(), "Results could not be loaded", Snackbar.LENGTH_SHORT).show();
                    }
                    return;
                }
            }
            default: {
                // Shows the text as a message on the fragment's view
                GunResultFragment fragment = (GunResultFragment) owner.target;
                if (!ActivityUtils.isFragmentActive(fragment)) {
                    return;
                }
                fragment.progressView.setVisibility(View.GONE);
                fragment.swipeRefresh.setRefreshing(false);
                if (fragment.getView() != null) {
                    // In this branch json holds plain message text, not JSON, and is shown as it
                    // is.
                    Snackbar.make(fragment.getView(), json, Snackbar.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
