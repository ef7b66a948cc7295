package unnamed;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

/**
 * A fragment shown as a dialog: h tells whether it shows as one, l is the dialog.
 */
public class mq extends Fragment {
    public boolean h;
    public Dialog l;
}
