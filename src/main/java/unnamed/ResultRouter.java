package unnamed;

import com.quavirio.kolkataff.GunturFFActivity;
import com.quavirio.kolkataff.KolkataFFActivity;
import com.quavirio.kolkataff.MainBazarActivity;

/**
 * Sends bet-submission log results to the UI thread of the game activity that started them.
 */
public final class ResultRouter implements LogListener {
    public final int activityType;
    public final BaseActivity activity;
    public final String gameName, gameDate, gameType;
    public final int gameId, count;

    public ResultRouter(BaseActivity activity, String gameName, String gameDate, int gameId, String gameType, int count, int activityType) {
        this.activityType = activityType;
        this.activity = activity;
        this.gameName = gameName;
        this.gameDate = gameDate;
        this.gameId = gameId;
        this.gameType = gameType;
        this.count = count;
    }

    @Override
    public final void onInfo(String message) {
        // activityType picks the cast: 0 Guntur, 1 Kolkata, anything else MainBazar. A mismatch
        // with the real activity class throws ClassCastException.
        switch (activityType) {
            case 0:
                ((GunturFFActivity) activity).runOnUiThread(new BetSubmitTask(this, gameName, message, gameDate, gameId, gameType, count, 0));
                break;
            case 1:
                ((KolkataFFActivity) activity).runOnUiThread(new BetSubmitTask(this, gameName, message, gameDate, gameId, gameType, count, 1));
                break;
            default:
                ((MainBazarActivity) activity).runOnUiThread(new BetSubmitTask(this, gameName, message, gameDate, gameId, gameType, count, 2));
        }
    }

    @Override
    public final void onError(String msg) {
        // Only the game details reach ErrorRunnable; the error text itself is not passed on.
        switch (activityType) {
            case 0:
                ((GunturFFActivity) activity).runOnUiThread(new ErrorRunnable(this, gameDate, gameId, gameName, count, 0));
                break;
            case 1:
                ((KolkataFFActivity) activity).runOnUiThread(new ErrorRunnable(this, gameDate, gameId, gameName, count, 1));
                break;
            default:
                ((MainBazarActivity) activity).runOnUiThread(new ErrorRunnable(this, gameDate, gameId, gameName, count, 2));
        }
    }
}
