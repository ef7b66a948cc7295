package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the text views of one list row.
 */
public final class ItemViewHolder extends BaseViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public TextView dateView;
    public TextView amountView;
    public TextView statusView;

    public ItemViewHolder(View view) {
        super(view);
    }
}
