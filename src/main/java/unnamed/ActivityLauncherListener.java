/*
 * Click handler that opens one of three market screens and passes its stored integer under the
 * "baji" extra. The kind field picks both the target activity and the fragment type that the
 * stored fragment is cast to: 0 for Guntur, 1 for Kolkata, and any other value for Main Bazar.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quavirio.kolkataff.GunturFFActivity;
import com.quavirio.kolkataff.KolkataFFActivity;
import com.quavirio.kolkataff.MainBazarActivity;

public final class ActivityLauncherListener implements View.OnClickListener
{
    public final BaseFragment fragment;
    public final int argument;
    public final int kind;

    public ActivityLauncherListener(int argument, int kind, BaseFragment fragment) {
        this.kind     = kind;
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                GunturFragment gFrag = (GunturFragment) this.fragment;
                Intent gIntent = new Intent(gFrag.getContext(), GunturFFActivity.class);
                gIntent.putExtra("baji", this.argument);
                gFrag.startActivity(gIntent);
                break;
            case 1:
                KolkataFragment kFrag = (KolkataFragment) this.fragment;
                Intent kIntent = new Intent(kFrag.getContext(), KolkataFFActivity.class);
                kIntent.putExtra("baji", this.argument);
                kFrag.startActivity(kIntent);
                break;
            // Any kind other than 0 or 1 lands here, so the fragment must then be a
            // MainBazarFragment, or the cast throws ClassCastException.
            default:
                MainBazarFragment mFrag = (MainBazarFragment) this.fragment;
                Intent mIntent = new Intent(mFrag.getContext(), MainBazarActivity.class);
                mIntent.putExtra("baji", this.argument);
                mFrag.startActivity(mIntent);
        }
    }
}
