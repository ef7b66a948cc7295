/*
 * Collects what the builder is given before the dialog exists; context and inflater are fixed at
 * construction, and the rest is set field by field.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

/**
 * What an alert dialog is built from.
 */
public final class DialogParams {
    public final Context context;
    public final LayoutInflater inflater;
    public CharSequence title;
    public View customTitleView;
    public Drawable icon;
    public String message;
    public String positiveButtonText;
    public DialogClickListener positiveButtonListener;
    /**
     * Defaults to true, as alert dialogs start out cancelable.
     */
    public boolean cancelable = true;
    public DialogKeyListener onKeyListener;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener onClickListener;
    public boolean isSingleChoice;
    /**
     * -1 means no item starts out checked.
     */
    public int checkedItem = -1;

    public DialogParams(ContextThemeWrapper context) {
        this.context = context;
        // The inflater comes from the themed context, so views it inflates take on that theme.
        this.inflater = LayoutInflater.from(context);
    }
}
