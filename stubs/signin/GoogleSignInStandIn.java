/*
 * STAND-IN for Google's sign-in service (the account picker behind GoogleSignInClient.getSignInIntent()),
 * which can't run here. It answers the app's sign-in intent the way the picker does: a result Intent carrying
 * the chosen account and a success Status, or a cancelled Status. The account's id token is one the backend
 * stand-in accepts (Backend.idToken). The app's own sign-in code reads the answer through the real
 * GoogleSignIn.getSignedInAccountFromIntent.
 */
package signin;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;

import backend.Backend;

/**
 * Builds the result Intents an account picker hands back: one carrying a signed-in account with a
 * success status, or one carrying only a cancelled status.
 */
public final class GoogleSignInStandIn {

    private GoogleSignInStandIn() {
    }

    /** The picker's answer when the user picks the account (id, email, name). */
    public static Intent signIn(String id, String email, String name) {
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, Backend.idToken(id, email, name), email, name,
                null, null, null, Long.MAX_VALUE / 1000, id, java.util.Collections.emptySet());
        return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    /** The picker's answer when the user backs out. */
    public static Intent cancel() {
        return new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
    }
}
