/*
 * Sends a bet slip to the game screen the router holds, chosen by kind, and calls submitBets only
 * while ActivityUtils.isUsable accepts that screen. When isUsable rejects it, run ends and the
 * slip is not sent.
 */
package unnamed;

import com.quavirio.kolkataff.GunturFFActivity;
import com.quavirio.kolkataff.KolkataFFActivity;
import com.quavirio.kolkataff.MainBazarActivity;

/**
 * The check of the day's earlier bets failed, so the slip is sent without it: the server checks
 * every bet anyway. Kind 0 is Guntur, 1 Kolkata, any other Main Bazar.
 */
public final class ErrorRunnable implements Runnable {
    public final int kind;
    public final ResultRouter router;
    public final String userId, betType;
    public final int baji, total;

    public ErrorRunnable(ResultRouter router, String userId, int baji, String betType, int total, int kind) {
        this.kind = kind;
        this.router = router;
        this.userId = userId;
        this.baji = baji;
        this.betType = betType;
        this.total = total;
    }

    @Override
    public final void run() {
        // kind must match the type of router.activity: kind 0 with a Kolkata screen, for example,
        // throws ClassCastException before the usable check runs.
        switch (kind) {
            case 0:
                GunturFFActivity guntur = (GunturFFActivity) router.activity;
                if (ActivityUtils.isUsable(guntur)) {
                    // submitBets takes betType before baji, the reverse of this class's
                    // constructor, which takes baji before betType.
                    guntur.submitBets(userId, betType, baji, total);
                }
                return;
            case 1:
                KolkataFFActivity kolkata = (KolkataFFActivity) router.activity;
                if (ActivityUtils.isUsable(kolkata)) {
                    kolkata.submitBets(userId, betType, baji, total);
                }
                return;
            default:
                MainBazarActivity mainBazar = (MainBazarActivity) router.activity;
                if (ActivityUtils.isUsable(mainBazar)) {
                    mainBazar.submitBets(userId, betType, baji, total);
                }
        }
    }
}
