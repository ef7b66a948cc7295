/*
 * Passes the row view to BaseItemViewHolder; the slot, date, number, amount and status views stay
 * null until the binding code assigns them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the text views of one placed-bet row.
 */
public final class GunPattiYourBitViewHolder extends BaseItemViewHolder {
    public TextView slotView;
    public TextView dateView;
    public TextView numberView;
    public TextView amountView;
    public TextView statusView;

    public GunPattiYourBitViewHolder(View view) {
        super(view);
    }
}
