/*
 * Runs when the user confirms logout in the alert dialog. It closes the dialog, ends both the
 * stored session and the Google sign-in, and replaces the activity stack with the login screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.quavirio.kolkataff.LoginActivity;

/**
 * Confirmed logout: the stored session is cleared, Google signs the account out (so the next
 * sign-in asks for an account again) and login starts on a fresh task, so Back
 * cannot return to the logged-in screens.
 */
public final class LogoutConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    public final LogoutFragment fragment;

    public LogoutConfirmListener(LogoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        // Taken before finishing, because requireContext throws once the fragment is detached.
        Context context = fragment.requireContext();
        new BetsAdapter(context, 26).clearSession();
        // signOut returns a task that is not waited on; the login screen starts straight away.
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fragment.startActivity(intent);
        // Finishes the current activity as well, even though the cleared task already removes it.
        fragment.requireActivity().finish();
    }
}
