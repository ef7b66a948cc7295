/*
 * A CountDownTimer that, once started, writes the time left in a ten-minute span into the
 * activity's countdown text every second and shows zero at the end.
 */
package unnamed;

import android.os.CountDownTimer;

import com.quavirio.kolkataff.HowToFindActivity;

import java.util.Locale;

/**
 * Counts the payment page's ten minutes down once a second into countdownText as "mm:ss".
 */
public final class CountdownTimerTask extends CountDownTimer {
    public final HowToFindActivity activity;

    public CountdownTimerTask(HowToFindActivity activity) {
        super(10 * 60 * 1000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the partial second: 125400 ms left gives 125 s, shown as 02:05.
        long seconds = millisUntilFinished / 1000;
        activity.countdownText.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public final void onFinish() {
        // Written out in full because the last onTick can fire with a second or more still left.
        activity.countdownText.setText("00:00");
    }
}
