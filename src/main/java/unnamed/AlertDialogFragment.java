/*
 * Supplies the dialog this DialogFragment shows. A preset dialog is returned when one has been
 * assigned; otherwise a blank AlertDialog is built from the hosting activity and kept for later
 * calls. The fields are public and read only when the framework calls back, so they must be set
 * before then.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    public AlertDialogFragment() {
    }

    @Override // android.app.DialogFragment, android.content.DialogInterface.OnCancelListener
    public final void onCancel(final DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        // With no listener assigned, the cancel event is dropped.
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override // android.app.DialogFragment
    public final Dialog onCreateDialog(final Bundle bundle) {
        Dialog dialog = this.dialog;
        // Without a preset dialog, showsDialog is switched off and the cached AlertDialog is
        // reused, or built when absent; getActivity must then return non-null to pass
        // checkNotNull.
        if (dialog == null) {
            setShowsDialog(false);
            if (this.alertDialog == null) {
                Activity activity = getActivity();
                ActivityUtils.checkNotNull(activity);
                AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
                this.alertDialog = alertDialog;
                dialog = alertDialog;
            } else {
                dialog = this.alertDialog;
            }
        }
        return dialog;
    }

    public AlertDialogFragment(int i) {
    }
}
