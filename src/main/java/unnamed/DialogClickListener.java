package unnamed;

import android.content.DialogInterface;

/**
 * Hears a click on a dialog button.
 */
public interface DialogClickListener extends DialogInterface.OnClickListener {
}
