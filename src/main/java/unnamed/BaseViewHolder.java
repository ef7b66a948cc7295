/*
 * Row holder that passes its view up to BaseItemViewHolder unchanged.
 */
package unnamed;

import android.view.View;

/**
 * Holds the views of one list row.
 */
public abstract class BaseViewHolder extends BaseItemViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}
