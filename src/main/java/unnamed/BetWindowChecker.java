/*
 * Answers from the device clock alone whether a bazi is still open: it picks the game's
 * closing-time array and compares the current "HH:mm" against that bazi's entry.
 */
package unnamed;

import android.content.Context;

import com.quavirio.kolkataff.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Whether a game's bazi still takes bets now. Each game's closing times, bazi 1 first, are "HH:mm"
 * items of a string-array resource, compared with the device's time of day; a bazi closes at
 * its minute. An unknown bazi number is never open.
 */
public final class BetWindowChecker {

    public static boolean isOpen(Context context, BetGameType game, int bazi) {
        int times;
        switch (game) {
            case GUNTUR:
                times = R.array.guntur_bazi_close;
                break;
            case MAIN_BAZAR:
                times = R.array.main_bazar_bazi_close;
                break;
            default:
                times = R.array.kolkata_bazi_close;
        }
        String[] closes = context.getResources().getStringArray(times);
        // Example: with three closing times, bazi 0 and bazi 4 both give false.
        if (bazi < 1 || bazi > closes.length) {
            return false;
        }
        // Locale.US keeps the digits ASCII so they compare with the resource strings; at "13:00",
        // a bazi closing at "13:00" is already closed.
        String now = new SimpleDateFormat("HH:mm", Locale.US).format(System.currentTimeMillis());
        // Zero-padded "HH:mm" strings sort like the times they stand for.
        return now.compareTo(closes[bazi - 1]) < 0;
    }
}
