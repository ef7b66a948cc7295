/*
 * Answers KolkataFragment's latest-result request: a first row goes to the UI thread for display,
 * and anything else (empty, unparseable or failed) just finishes loading.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Kind 5: KolkataFragment's latest result row, shown by DispatchRunnable kind 24; without one the
 * fragment just finishes loading. As part of a gms client, value holds its connection-failed
 * listener or context.
 */
public final class CallbackHolder extends ResultCallback {
    public Object value;

    public CallbackHolder(Object target, int kind) {
        super(target, kind);
    }

    @Override
    public void onSuccess(String body) {
        KolkataFragment fragment = (KolkataFragment) target;
        try {
            JSONArray rows = new JSONArray(body);
            if (rows.length() > 0) {
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    // Returns without showResultsOnUi once there is a row, even when the fragment
                    // is no longer added.
                    fragment.getActivity().runOnUiThread(new DispatchRunnable(this, 24, rows.getJSONObject(0)));
                }
                return;
            }
        } catch (JSONException ignored) {
        }
        // Reached for an empty array or a body that is not an array.
        fragment.showResultsOnUi();
    }

    @Override
    public void onError(String error) {
        ((KolkataFragment) target).showResultsOnUi();
    }
}
