/*
 * LogListener that forwards an outcome to one of three activities chosen by activityType: 0
 * GunturFFActivity, 1 KolkataFFActivity, anything else MainBazarActivity. onInfo posts a
 * BetSubmitTask carrying the message, and onError posts an ErrorRunnable without it. Both run on
 * the activity's UI thread, using the values captured at construction.
 */
package unnamed;

import com.quavirio.kolkataff.GunturFFActivity;
import com.quavirio.kolkataff.KolkataFFActivity;
import com.quavirio.kolkataff.MainBazarActivity;

public final class ResultRouter implements LogListener {
    public final int activityType;
    public final BaseActivity activity;
    public final String betType, user, date;
    public final int baji, total;

    public ResultRouter(BaseActivity activity, String betType, String user, int baji, String date, int total, int activityType) {
        this.activityType = activityType;
        this.activity = activity;
        this.betType = betType;
        this.user = user;
        this.baji = baji;
        this.date = date;
        this.total = total;
    }

    @Override
    public final void onInfo(String message) {
        // The activity must be of the type matching activityType; type 1 with a MainBazarActivity
        // throws ClassCastException.
        switch (activityType) {
            case 0:
                ((GunturFFActivity) activity).runOnUiThread(new BetSubmitTask(this, betType, message, user, baji, date, total, 0));
                break;
            case 1:
                ((KolkataFFActivity) activity).runOnUiThread(new BetSubmitTask(this, betType, message, user, baji, date, total, 1));
                break;
            default:
                ((MainBazarActivity) activity).runOnUiThread(new BetSubmitTask(this, betType, message, user, baji, date, total, 2));
        }
    }

    @Override
    public final void onError(String msg) {
        // The error text msg is not passed to the posted runnable.
        switch (activityType) {
            case 0:
                ((GunturFFActivity) activity).runOnUiThread(new ErrorRunnable(this, user, baji, betType, total, 0));
                break;
            case 1:
                ((KolkataFFActivity) activity).runOnUiThread(new ErrorRunnable(this, user, baji, betType, total, 1));
                break;
            default:
                ((MainBazarActivity) activity).runOnUiThread(new ErrorRunnable(this, user, baji, betType, total, 2));
        }
    }
}
