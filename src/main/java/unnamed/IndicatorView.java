/*
 * ProgressBar subclass holding its pending show and hide tasks, the time it was shown and its
 * minimum hide delay; all start as null or zero.
 */
package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * A progress indicator that stays up at least minHideDelay ms once shown.
 */
public class IndicatorView extends ProgressBar {
    public Runnable delayedHide;
    public Runnable delayedShow;
    public long showStartTime;
    public int minHideDelay;

    public IndicatorView(Context context) {
        super(context);
    }
}
