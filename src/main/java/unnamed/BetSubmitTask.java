package unnamed;

import android.view.View;
import android.widget.EditText;

import com.quavirio.kolkataff.GunturFFActivity;
import com.quavirio.kolkataff.KolkataFFActivity;
import com.quavirio.kolkataff.MainBazarActivity;
import com.quavirio.kolkataff.R;

import java.util.ArrayList;

/**
 * Runs bet submission for one of three games chosen by gameType: 0 Guntur, 1 Kolkata, any other
 * Main Bazar.
 */
public final class BetSubmitTask implements Runnable {
    public final int attemptCount;
    public final String betType;
    public final String gameDate;
    public final int gameId;
    public final String gameName;
    public final LogListener host;
    public final String token;
    public final int gameType;

    /**
     * Argument order: betType, token, gameDate, gameId, gameName, attemptCount, gameType.
     */
    public BetSubmitTask(LogListener logListener, String str, String str2, String str3, int i, String str4, int i2, int i3) {
        this.gameType = i3;
        this.host = logListener;
        this.betType = str;
        this.token = str2;
        this.gameDate = str3;
        this.gameId = i;
        this.gameName = str4;
        this.attemptCount = i2;
    }

    @Override
    public final void run() {
        int i = this.gameType;
        int attempts = this.attemptCount;
        String str2 = this.gameName;
        int i2 = this.gameId;
        String str3 = this.gameDate;
        String str4 = this.token;
        String str5 = this.betType;
        switch (i) {
            case 0:
                LogListener logListener = this.host;
                // host must be a ResultRouter whose activity matches gameType, or the casts throw.
                final GunturFFActivity gunturFFActivity = (GunturFFActivity) ((ResultRouter) logListener).activity;
                // Nothing happens if the activity is no longer usable.
                if (ActivityUtils.isUsable(gunturFFActivity)) {
                    ArrayList arrayList = new ArrayList();
                    for (int i3 = 0; i3 < gunturFFActivity.betRowsContainer.getChildCount(); i3++) {
                        View childAt = gunturFFActivity.betRowsContainer.getChildAt(i3);
                        EditText editText = (EditText) childAt.findViewById(R.id.et_number);
                        EditText editText2 = (EditText) childAt.findViewById(R.id.et_amount);
                        if (editText != null && editText2 != null) {
                            String trim = editText.getText().toString().trim();
                            String trim2 = editText2.getText().toString().trim();
                            // Rows with a missing or blank number or amount are skipped. A row that
                            // fails to parse as int empties the list, so the slip goes on to
                            // submitBets, which refuses it.
                            if (!trim.isEmpty() && !trim2.isEmpty()) {
                                try {
                                    arrayList.add(new BetEntry(str5, Integer.parseInt(trim), Integer.parseInt(trim2)));
                                } catch (NumberFormatException unused) {
                                    arrayList.clear();
                                    break;
                                }
                            }
                        }
                    }
                    BetResult validate = ColorStateListLoader.validate(ColorStateListLoader.parseToken(str4), arrayList);
                    // When handled, the dialog closes, submit is re-enabled, and the result is
                    // shown and saved under the "guntur" key. Otherwise the bets are submitted
                    // again with the same attempt count.
                    if (validate.handled) {
                        gunturFFActivity.loadingDialog.cancel();
                        gunturFFActivity.submitButton.setEnabled(true);
                        ColorStateListLoader.applyResult(gunturFFActivity, validate);
                        ColorStateListLoader.saveBetRecord(str3, "guntur", i2, str2, validate);
                        return;
                    }
                    gunturFFActivity.submitBets(str3, str5, i2, attempts);
                    return;
                }
                return;
            case 1:
                LogListener logListener2 = this.host;
                final KolkataFFActivity kolkataFFActivity = (KolkataFFActivity) ((ResultRouter) logListener2).activity;
                // Same flow as above, with the record saved under "kolkata".
                if (ActivityUtils.isUsable(kolkataFFActivity)) {
                    ArrayList arrayList2 = new ArrayList();
                    for (int i4 = 0; i4 < kolkataFFActivity.betRowsContainer.getChildCount(); i4++) {
                        View childAt2 = kolkataFFActivity.betRowsContainer.getChildAt(i4);
                        EditText editText3 = (EditText) childAt2.findViewById(R.id.et_number);
                        EditText editText4 = (EditText) childAt2.findViewById(R.id.et_amount);
                        if (editText3 != null && editText4 != null) {
                            String trim3 = editText3.getText().toString().trim();
                            String trim4 = editText4.getText().toString().trim();
                            if (!trim3.isEmpty() && !trim4.isEmpty()) {
                                try {
                                    arrayList2.add(new BetEntry(str5, Integer.parseInt(trim3), Integer.parseInt(trim4)));
                                } catch (NumberFormatException unused2) {
                                    arrayList2.clear();
                                    break;
                                }
                            }
                        }
                    }
                    BetResult validate2 = ColorStateListLoader.validate(ColorStateListLoader.parseToken(str4), arrayList2);
                    if (validate2.handled) {
                        kolkataFFActivity.loadingDialog.cancel();
                        kolkataFFActivity.submitButton.setEnabled(true);
                        ColorStateListLoader.applyResult(kolkataFFActivity, validate2);
                        ColorStateListLoader.saveBetRecord(str3, "kolkata", i2, str2, validate2);
                        return;
                    }
                    kolkataFFActivity.submitBets(str3, str5, i2, attempts);
                    return;
                }
                return;
            default:
                LogListener logListener3 = this.host;
                final MainBazarActivity mainBazarActivity = (MainBazarActivity) ((ResultRouter) logListener3).activity;
                // Same flow again, with progressDialog and the record saved under "main_bazar".
                // Keep the three branches in step when changing one.
                if (ActivityUtils.isUsable(mainBazarActivity)) {
                    ArrayList arrayList3 = new ArrayList();
                    for (int i5 = 0; i5 < mainBazarActivity.betRowsContainer.getChildCount(); i5++) {
                        View childAt3 = mainBazarActivity.betRowsContainer.getChildAt(i5);
                        EditText editText5 = (EditText) childAt3.findViewById(R.id.et_number);
                        EditText editText6 = (EditText) childAt3.findViewById(R.id.et_amount);
                        if (editText5 != null && editText6 != null) {
                            String trim5 = editText5.getText().toString().trim();
                            String trim6 = editText6.getText().toString().trim();
                            if (!trim5.isEmpty() && !trim6.isEmpty()) {
                                try {
                                    arrayList3.add(new BetEntry(str5, Integer.parseInt(trim5), Integer.parseInt(trim6)));
                                } catch (NumberFormatException unused3) {
                                    arrayList3.clear();
                                    break;
                                }
                            }
                        }
                    }
                    BetResult validate3 = ColorStateListLoader.validate(ColorStateListLoader.parseToken(str4), arrayList3);
                    if (validate3.handled) {
                        mainBazarActivity.progressDialog.cancel();
                        mainBazarActivity.submitButton.setText("Submit Bets");
                        mainBazarActivity.submitButton.setEnabled(true);
                        ColorStateListLoader.applyResult(mainBazarActivity, validate3);
                        ColorStateListLoader.saveBetRecord(str3, "main_bazar", i2, str2, validate3);
                        return;
                    }
                    mainBazarActivity.submitBets(str3, str5, i2, attempts);
                    return;
                }
                return;
        }
    }
}
