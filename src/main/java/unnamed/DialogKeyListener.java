package unnamed;

import android.content.DialogInterface;

/**
 * Hears key events of a dialog.
 */
public interface DialogKeyListener extends DialogInterface.OnKeyListener {
}
