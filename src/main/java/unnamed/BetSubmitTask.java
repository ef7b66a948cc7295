/*
 * Checks a bet slip on a game screen's behalf before it is sent. Depending on gameType it takes
 * the Guntur, Kolkata or Main Bazar activity from the host, reads the number and amount typed into
 * each bet row as BetEntry objects, and validates them against the already placed bets parsed from
 * placedBets. A handled validation result is shown and recorded through saveBetRecord under a
 * per-game key, with no call to submitBets. Otherwise the activity's submitBets is called with the
 * stored user, bet type, baji and total.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.quavirio.kolkataff.GunturFFActivity;
import com.quavirio.kolkataff.KolkataFFActivity;
import com.quavirio.kolkataff.MainBazarActivity;
import com.quavirio.kolkataff.R;

import java.util.ArrayList;

public final class BetSubmitTask implements Runnable {
    public final int total;
    public final String betType;
    public final String user;
    public final int baji;
    public final String date;
    public final LogListener host;
    public final String placedBets;
    public final int gameType;

    /**
     * Argument order: betType, the bets already placed (as the server sent them), user, baji, date,
     * total, gameType.
     */
    public BetSubmitTask(LogListener host, String betType, String placedBets, String user, int baji, String date, int total, int gameType) {
        this.gameType = gameType;
        this.host = host;
        this.betType = betType;
        this.placedBets = placedBets;
        this.user = user;
        this.baji = baji;
        this.date = date;
        this.total = total;
    }

    @Override
    public final void run() {
        // gameType 0 is Guntur, 1 is Kolkata, and any other value, negatives included, falls to
        // Main Bazar; the branches differ in activity type, dialog field, record key and, for Main
        // Bazar, the button label reset.
        switch (this.gameType) {
            case 0:
                // host must be a ResultRouter whose activity is a GunturFFActivity, otherwise
                // these casts throw ClassCastException.
                final GunturFFActivity gunturFFActivity = (GunturFFActivity) ((ResultRouter) this.host).activity;
                // If the activity fails isUsable, no row is read and nothing is shown, recorded or
                // submitted.
                if (ActivityUtils.isUsable(gunturFFActivity)) {
                    ArrayList entries = new ArrayList();
                    for (int i = 0; i < gunturFFActivity.betRowsContainer.getChildCount(); i++) {
                        View row = gunturFFActivity.betRowsContainer.getChildAt(i);
                        EditText etNumber = row.findViewById(R.id.et_number);
                        EditText etAmount = row.findViewById(R.id.et_amount);
                        if (etNumber != null && etAmount != null) {
                            String number = etNumber.getText().toString().trim();
                            String amount = etAmount.getText().toString().trim();
                            // Rows with a missing or blank number or amount are skipped. A row that
                            // fails to parse as int empties the list, so the slip goes on to
                            // submitBets, which refuses it.
                            if (!number.isEmpty() && !amount.isEmpty()) {
                                try {
                                    // Both values go through Integer.parseInt after trim, so "12"
                                    // and "050" become 12 and 50, while "1.5" or a value beyond
                                    // int range raises NumberFormatException.
                                    entries.add(new BetEntry(this.betType, Integer.parseInt(number), Integer.parseInt(amount)));
                                } catch (NumberFormatException e) {
                                    entries.clear();
                                    break;
                                }
                            }
                        }
                    }
                    // For rows ("12","50"), ("","10") and ("7","20"), entries holds two BetEntry
                    // objects, number 12 with amount 50 and number 7 with amount 20, each tagged
                    // with betType.
                    BetResult result = ColorStateListLoader.validate(ColorStateListLoader.parsePlacedBets(this.placedBets), entries);
                    // When handled, the dialog closes, submit is re-enabled, and the result is
                    // shown and saved under the "guntur" key. Otherwise the bets are submitted.
                    if (result.handled) {
                        gunturFFActivity.loadingDialog.cancel();
                        gunturFFActivity.submitButton.setEnabled(true);
                        ColorStateListLoader.applyResult(gunturFFActivity, result);
                        ColorStateListLoader.saveBetRecord(this.user, "guntur", this.baji, this.date, result);
                        return;
                    }
                    // total is the value given to the constructor, not a sum of the rows just
                    // read.
                    gunturFFActivity.submitBets(this.user, this.betType, this.baji, this.total);
                    return;
                }
                return;
            // Same flow as case 0, against KolkataFFActivity and recording under the "kolkata"
            // key.
            case 1:
                final KolkataFFActivity kolkataFFActivity = (KolkataFFActivity) ((ResultRouter) this.host).activity;
                if (ActivityUtils.isUsable(kolkataFFActivity)) {
                    ArrayList entries = new ArrayList();
                    for (int i = 0; i < kolkataFFActivity.betRowsContainer.getChildCount(); i++) {
                        View row = kolkataFFActivity.betRowsContainer.getChildAt(i);
                        EditText etNumber = row.findViewById(R.id.et_number);
                        EditText etAmount = row.findViewById(R.id.et_amount);
                        if (etNumber != null && etAmount != null) {
                            String number = etNumber.getText().toString().trim();
                            String amount = etAmount.getText().toString().trim();
                            if (!number.isEmpty() && !amount.isEmpty()) {
                                try {
                                    entries.add(new BetEntry(this.betType, Integer.parseInt(number), Integer.parseInt(amount)));
                                } catch (NumberFormatException e) {
                                    entries.clear();
                                    break;
                                }
                            }
                        }
                    }
                    BetResult result = ColorStateListLoader.validate(ColorStateListLoader.parsePlacedBets(this.placedBets), entries);
                    if (result.handled) {
                        kolkataFFActivity.loadingDialog.cancel();
                        kolkataFFActivity.submitButton.setEnabled(true);
                        ColorStateListLoader.applyResult(kolkataFFActivity, result);
                        ColorStateListLoader.saveBetRecord(this.user, "kolkata", this.baji, this.date, result);
                        return;
                    }
                    kolkataFFActivity.submitBets(this.user, this.betType, this.baji, this.total);
                    return;
                }
                return;
            // Main Bazar cancels progressDialog rather than loadingDialog and records under the
            // "main_bazar" key.
            default:
                final MainBazarActivity mainBazarActivity = (MainBazarActivity) ((ResultRouter) this.host).activity;
                if (ActivityUtils.isUsable(mainBazarActivity)) {
                    ArrayList entries = new ArrayList();
                    for (int i = 0; i < mainBazarActivity.betRowsContainer.getChildCount(); i++) {
                        View row = mainBazarActivity.betRowsContainer.getChildAt(i);
                        EditText etNumber = row.findViewById(R.id.et_number);
                        EditText etAmount = row.findViewById(R.id.et_amount);
                        if (etNumber != null && etAmount != null) {
                            String number = etNumber.getText().toString().trim();
                            String amount = etAmount.getText().toString().trim();
                            if (!number.isEmpty() && !amount.isEmpty()) {
                                try {
                                    entries.add(new BetEntry(this.betType, Integer.parseInt(number), Integer.parseInt(amount)));
                                } catch (NumberFormatException e) {
                                    entries.clear();
                                    break;
                                }
                            }
                        }
                    }
                    BetResult result = ColorStateListLoader.validate(ColorStateListLoader.parsePlacedBets(this.placedBets), entries);
                    if (result.handled) {
                        mainBazarActivity.progressDialog.cancel();
                        // Only this branch also restores the button label, to "Submit Bets".
                        mainBazarActivity.submitButton.setText("Submit Bets");
                        mainBazarActivity.submitButton.setEnabled(true);
                        ColorStateListLoader.applyResult(mainBazarActivity, result);
                        ColorStateListLoader.saveBetRecord(this.user, "main_bazar", this.baji, this.date, result);
                        return;
                    }
                    mainBazarActivity.submitBets(this.user, this.betType, this.baji, this.total);
                    return;
                }
                return;
        }
    }
}
