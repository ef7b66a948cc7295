/*
 * Links the Google button, the activity result and the backend token exchange. onCreate builds a
 * sign-in client that asks for an id token issued for the app's web client id. The launcher's
 * callback passes that token to signInWithSupabase, and its ResponseListener then drives
 * setLoading, showLoginError or goToHome.
 */
package com.quavirio.kolkataff;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import org.json.JSONObject;

import unnamed.BetsAdapter;
import unnamed.ClickActionListener;
import unnamed.DelegatingCallback;
import unnamed.BaseActivity;
import unnamed.ResponseListener;
import unnamed.SupabaseHelper;

/**
 * Sign-in screen. The button (ClickActionListener 5) opens Google sign-in; its answer
 * (DelegatingCallback) hands the id token to signInWithSupabase, which trades it for the backend
 * session (ResponseListener keeps it and goes on to home, or shows why not).
 */
public class LoginActivity extends BaseActivity {

    public GoogleSignInClient googleSignInClient;
    /**
     * Registered while the activity is constructed, because the result API requires registration
     * before the activity starts.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new DelegatingCallback(this, 15));
    public View signInButton, progressView;
    public TextView errorText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The session store also points the backend client at its settings.
        new BetsAdapter(this, 26);
        // requestIdToken with the web client id is what makes the sign-in result carry the token
        // the backend checks; requestEmail adds the address.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, options);
        signInButton = findViewById(R.id.btn_google_sign_in);
        progressView = findViewById(R.id.progress_bg);
        errorText = findViewById(R.id.error_text);
        signInButton.setOnClickListener(new ClickActionListener(this, 5));
    }

    /**
     * The button is disabled while a request runs, so a second tap cannot start another sign-in;
     * an earlier error is hidden only when loading starts.
     */
    public final void setLoading(boolean loading) {
        signInButton.setEnabled(!loading);
        progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            errorText.setVisibility(View.GONE);
        }
    }

    public final void showLoginError(String message) {
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }

    public final void goToHome() {
        startActivity(new Intent(this, HomeActivity.class));
        // finish drops the login screen, so back does not return to it.
        finish();
    }

    // The server reads the account (id, e-mail, name) from the id token.
    public final void signInWithSupabase(String idToken, String googleId, String email, String displayName) {
        // Only the id token goes in the body; googleId, email and displayName are not sent.
        // JSONObject.quote escapes the token into a valid JSON string.
        SupabaseHelper.request("POST", "/auth/v1/token?grant_type=id_token",
                "{\"provider\":\"google\",\"id_token\":" + JSONObject.quote(idToken) + "}", new ResponseListener(this));
    }
}
