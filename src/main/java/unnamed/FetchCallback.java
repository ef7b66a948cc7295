/*
 * Parses WithdrawMoneyFragment's JSON answers by kind into that fragment's fields and views.
 * Settings update minWithdrawal at once, but they reach the views only through runOnUiThread.
 * History builds a fresh list, swaps it into fragment.withdrawals on the UI thread and then asks
 * the fragment to refresh.
 */
package unnamed;

import android.view.View;

import com.quavirio.kolkataff.AddMoneyModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * WithdrawMoneyFragment's loads. Kind 0 reads the settings row: the minimum withdrawal and whether
 * withdrawals are open, with the message to show while they are closed. Kind 1 reads the user's
 * withdrawals (newest first) and shows them.
 */
public final class FetchCallback implements LogListener {
    public final int kind;
    public final WithdrawMoneyFragment fragment;

    public FetchCallback(WithdrawMoneyFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onInfo(String response) {
        if (kind == 0) {
            try {
                // The answer must be a JSON array, and only its first row is read; an empty array
                // makes getJSONObject throw, the catch prints the error, and every default stays.
                JSONObject settings = new JSONArray(response).getJSONObject(0);
                // A missing or non-numeric min_withdrawal keeps the fragment's current value
                // instead of dropping to zero.
                fragment.minWithdrawal = settings.optInt("min_withdrawal", fragment.minWithdrawal);
                // The flag may come as 1/0 or true/false; a missing one means open.
                boolean open = settings.optString("withdraw_open", "1").matches("1|true");
                String closedMessage = settings.optString("withdraw_closed_msg", "Withdrawals are closed now");
                // On a detached fragment nothing is shown, although minWithdrawal was already
                // updated above.
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(() -> {
                        fragment.closedMessageText.setText(closedMessage);
                        // For example, withdraw_open "0" shows closedMessage and disables the
                        // button, while "1" or "true" hides the message and enables it; matching
                        // is exact, so "TRUE" counts as closed.
                        fragment.closedMessageText.setVisibility(open ? View.GONE : View.VISIBLE);
                        fragment.withdrawButton.setEnabled(open);
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        try {
            JSONArray rows = new JSONArray(response);
            // Rows go into a fresh list first, so a row that fails to parse throws before the swap
            // and the shown list keeps its old rows.
            ArrayList<AddMoneyModel> withdrawals = new ArrayList<>();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                AddMoneyModel model = new AddMoneyModel();
                model.setId(row.optInt("id"));
                model.setAmount(row.optInt("amount"));
                model.setMethed("Withdraw");
                model.setStatus(row.optInt("status"));
                model.setDate(row.optString("date"));
                // A row without r_id gets "0000".
                model.setR_id(row.optString("r_id", "0000"));
                withdrawals.add(model);
            }
            // Swapped in on the UI thread, where the list on show reads it.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(() -> {
                    fragment.withdrawals.clear();
                    fragment.withdrawals.addAll(withdrawals);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // refreshUi runs whether or not parsing succeeded, straight after the swap is posted
        // rather than inside the posted block.
        fragment.refreshUi();
    }

    @Override
    public final void onError(String message) {
        // Without settings the defaults stay; without history the list shows what it has.
        if (kind != 0) {
            fragment.refreshUi();
        }
    }
}
