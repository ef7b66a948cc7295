/*
 * dialog stays null until something assigns it; both fields are plain public state.
 */
package unnamed;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

/**
 * A fragment shown as a dialog: showsDialog tells whether it shows as one.
 */
public class DialogFragmentBase extends Fragment {
    public boolean showsDialog;
    public Dialog dialog;
}
