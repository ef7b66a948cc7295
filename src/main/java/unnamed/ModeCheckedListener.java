/*
 * Radio-group listener shared by two screens, where kind decides how target is cast. Kind 0
 * toggles a BetsFragment between its single and patti scroll views. Every other kind makes a
 * GunturFFActivity save its rows.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import com.quavirio.kolkataff.GunturFFActivity;
import com.quavirio.kolkataff.R;

/**
 * Single/patti switch. Kind 0 shows the matching bet list on a BetsFragment; any other kind keeps
 * the chosen mode in a GunturFFActivity's saved slip.
 */
public final class ModeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public ModeCheckedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // For kind 0, target must be a BetsFragment, or the cast throws ClassCastException.
        if (kind == 0) {
            BetsFragment fragment = (BetsFragment) target;
            // Any id other than the single button counts as patti, so exactly one of the two
            // scroll views is ever visible.
            boolean single = checkedId == R.id.image_view_single;
            fragment.singleScroll.setVisibility(single ? View.VISIBLE : View.GONE);
            fragment.pattiScroll.setVisibility(single ? View.GONE : View.VISIBLE);
            return;
        }
        ((GunturFFActivity) target).saveRows();
    }
}
