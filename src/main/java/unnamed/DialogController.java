/*
 * Holds the built state of an alert dialog: each shown value sits beside the view that shows it,
 * and the positive button's click is stored as a Message for the main-looper handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The views and values an alert dialog shows.
 */
public final class DialogController {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public View customTitleView;
    public CharSequence title;
    public TextView titleView;
    public Drawable icon;
    public ImageView iconView;
    public CharSequence message;
    public TextView messageView;
    public CharSequence buttonPositiveText;
    public Message buttonPositiveMessage;
    public int listLayout;
    public int singleChoiceItemLayout;
    public int listItemLayout;
    public ListAdapter adapter;
    /**
     * -1 means no item of the single-choice list is checked.
     */
    public int checkedItem = -1;
    public ListView listView;
}
