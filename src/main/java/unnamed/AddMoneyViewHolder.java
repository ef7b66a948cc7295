/*
 * The constructor sets none of these fields; it only passes the row view to BaseItemViewHolder, so
 * each view starts null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the text views of one deposit row.
 */
public final class AddMoneyViewHolder extends BaseItemViewHolder {
    public TextView idView;
    public TextView amountView;
    public TextView methodView;
    public TextView dateView;
    public TextView statusView;

    public AddMoneyViewHolder(View view) {
        super(view);
    }
}
