/*
 * Writes a user's balance, name and status text into the HomeActivity header, and writes the name
 * into HomeFragment as well when that fragment fills the container. The holder's target must be a
 * HomeActivity, and the code touches views, so it must run on the main thread.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.quavirio.kolkataff.HomeActivity;
import com.quavirio.kolkataff.R;

import java.util.Locale;

public final class HomeUpdateRunnable implements Runnable {
    public final double amount;
    public final String name;
    public final BetResultCallback holder;
    public final String status;

    public HomeUpdateRunnable(BetResultCallback holder, double amount, String name, String status) {
        this.holder = holder;
        this.amount = amount;
        this.name = name;
        this.status = status;
    }

    @Override
    public final void run() {
        HomeActivity activity = (HomeActivity) holder.target;
        if (!ActivityUtils.isActivityActive(activity)) {
            return;
        }
        // amount is shown with two decimals in the device locale; in an English locale, 1234.5
        // becomes "₹ 1234.50".
        activity.subtitleText.setText(String.format(Locale.getDefault(), "₹ %.2f", new Object[]{Double.valueOf(amount)}));
        activity.nameText.setText(name);
        activity.phoneText.setText(status);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The fragment update is skipped when another fragment, or none, fills fragment_container.
        if (fragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) fragment;
            if (!homeFragment.isAdded() || homeFragment.getActivity() == null) {
                return;
            }
            homeFragment.userNameText.setText(name);
        }
    }
}
