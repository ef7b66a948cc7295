/*
 * One listener class serves two unrelated clicks, chosen by kind; target is cast to the matching
 * type, so a mismatched pairing throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quavirio.kolkataff.GunturFFActivity;
import com.quavirio.kolkataff.UploadAddMoneyActivity;

/**
 * Kind 0 removes the bet row view from a GunturFFActivity's slip and saves the slip; any other
 * kind opens the add-money request screen from a WithdrawMoneyFragment.
 */
public final class AddMoneyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final View view;

    public AddMoneyClickListener(Object target, View view, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            GunturFFActivity activity = (GunturFFActivity) target;
            // view is the row itself; saving afterwards keeps the stored slip in step with the
            // container.
            activity.betRowsContainer.removeView(view);
            activity.saveRows();
            return;
        }
        WithdrawMoneyFragment fragment = (WithdrawMoneyFragment) target;
        // view supplies the context, and the fragment only starts the screen.
        fragment.startActivity(new Intent(view.getContext(), UploadAddMoneyActivity.class));
    }
}
