/*
 * Handles the backend's reply to the token exchange for LoginActivity. onInfo parses the body as
 * JSON and saves it through a new BetsAdapter. Any exception from parsing or saving posts
 * DispatchRunnable kind 26 to the UI thread; otherwise TaskRunner kind 24 follows. onError posts
 * kind 25 with the message.
 */
package unnamed;

import com.quavirio.kolkataff.LoginActivity;

import org.json.JSONObject;

/**
 * Answer to trading the Google id token for a backend session. The session is kept in the session
 * store and login goes on to home (TaskRunner kind 24); an unreadable session (DispatchRunnable
 * kind 26) or a refused request (kind 25) ends the loading and shows why.
 */
public final class ResponseListener implements LogListener {
    public final LoginActivity loginActivity;

    public ResponseListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onInfo(String response) {
        try {
            new BetsAdapter(loginActivity, 26).saveSession(new JSONObject(response));
        } catch (Exception e) {
            loginActivity.runOnUiThread(new DispatchRunnable(this, 26, e));
            // Returning here keeps a failed save from also posting the success step.
            return;
        }
        loginActivity.runOnUiThread(new TaskRunner(this, 24));
    }

    @Override
    public final void onError(String message) {
        loginActivity.runOnUiThread(new DispatchRunnable(this, 25, message));
    }
}
