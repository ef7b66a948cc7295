/*
 * Row holder whose five text views are plain fields; the constructor leaves them null until the
 * caller assigns them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the text views of one placed-bet row.
 */
public final class PattiBitViewHolder extends ViewHolderBase {
    public TextView slotText;
    public TextView dateText;
    public TextView numberText;
    public TextView amountText;
    public TextView statusText;

    public PattiBitViewHolder(View view) {
        super(view);
    }
}
