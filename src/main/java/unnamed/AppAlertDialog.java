/*
 * An AppCompat dialog that accepts either a theme id or 0, and resolves which one to use before
 * the super constructor runs.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatDialog;

/**
 * An alert dialog whose content is laid out by its controller.
 */
public class AppAlertDialog extends AppCompatDialog {
    public final DialogController alert = new DialogController();

    public AppAlertDialog(Context context, int theme) {
        super(context, resolveDialogTheme(context, theme));
    }

    /**
     * A theme resource id is used as is; otherwise the theme's alertDialogTheme.
     */
    public static int resolveDialogTheme(Context context, int resid) {
        // A resource id's top byte is its package and is never 0, so a real theme id is kept as is
        // and 0 falls through to the alertDialogTheme lookup.
        if (((resid >>> 24) & 0xFF) >= 1) {
            return resid;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }
}
