/*
 * Shows a choice list's CharSequence items through ArrayAdapter, putting each one into the text
 * view textViewResourceId of a row inflated from resource.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The items of a choice list in an alert dialog.
 */
public final class ChoiceItemAdapter extends ArrayAdapter<CharSequence> {
    public ChoiceItemAdapter(Context context, int resource, int textViewResourceId, CharSequence[] items) {
        super(context, resource, textViewResourceId, items);
    }
}
