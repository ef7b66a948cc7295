/*
 * Connects a dialog's list view to the dialog's click listener and reports which row was tapped.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes a click on a dialog list item to the dialog's click listener.
 */
public final class ItemClickRelay implements AdapterView.OnItemClickListener {
    public final DialogParams params;
    public final DialogController controller;

    public ItemClickRelay(DialogParams params, DialogController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row's position becomes the listener's which argument and null fills the dialog slot;
        // the view and id are not passed on.
        this.params.onClickListener.onClick(null, position);
    }
}
