/*
 * Builds a form screen from activity_add_bank. It binds five text-input layouts, an add button, a
 * toolbar, a scroll view and a progress indicator. Clicks go to an AddBankClickListener built with
 * this activity and a mode number: 0 for the toolbar's navigation icon, 1 for the button. Each
 * time the screen starts and a token is available, it hides the form behind the spinner and calls
 * SupabaseHelper.fetchProfile with a BetResultCallback tied to this activity. The static
 * optTrimmedString helper turns JSON fields into display strings.
 */
package com.quavirio.kolkataff;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;

import unnamed.AddBankClickListener;
import unnamed.BetResultCallback;
import unnamed.BetsAdapter;
import unnamed.BaseActivity;
import unnamed.ProgressDialog;
import unnamed.SupabaseHelper;

public class AddBankActivity extends BaseActivity {

    public static final int MODE_DEFAULT = 0;

    /**
     * These view fields are public, so other classes that are handed this activity, such as the
     * listener and callback, are able to reach them.
     */
    public TextInputLayout bankLayout;
    public TextInputLayout accountHolderLayout;
    public TextInputLayout accountNumberLayout;
    public TextInputLayout ifscLayout;
    public TextInputLayout phonePeGpayLayout;
    public MaterialButton addBankButton;
    public MaterialToolbar toolbar;
    public ScrollView scrollView;
    public CircularProgressIndicator progressIndicator;
    public ProgressDialog loadingDialog;
    public BetsAdapter userSession;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank);

        // userSession is created here in onCreate, which runs before onStart, so it is already set
        // when onStart reads the token from it.
        userSession = new BetsAdapter(this, 26);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);

        bankLayout = findViewById(R.id.w_bank);
        accountHolderLayout = findViewById(R.id.w_acount_hol);
        accountNumberLayout = findViewById(R.id.w_acount_no);
        ifscLayout = findViewById(R.id.w_ifsc);
        phonePeGpayLayout = findViewById(R.id.w_phpe_gp_no);
        addBankButton = findViewById(R.id.ad_banks_bt);
        toolbar = findViewById(R.id.toolbar);
        scrollView = findViewById(R.id.scroll_view);
        progressIndicator = findViewById(R.id.progress_bg);

        // Both listeners are the same class and differ only in their mode number: MODE_DEFAULT (0)
        // for the navigation icon and the literal 1 for the add button.
        toolbar.setNavigationOnClickListener(new AddBankClickListener(this, MODE_DEFAULT));
        addBankButton.setOnClickListener(new AddBankClickListener(this, 1));
    }

    @Override
    public final void onStart() {
        super.onStart();
        String token = userSession.getToken();
        // Without a token nothing is fetched, and the form stays visible with the spinner in its
        // layout state.
        if (token == null) {
            return;
        }
        // The form is hidden while the profile loads, and nothing in this class shows it again, so
        // the callback passed below has to restore the views. onStart runs every time the activity
        // comes back into view, so the fetch repeats each time.
        progressIndicator.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        SupabaseHelper.fetchProfile(token, new BetResultCallback(this, 7));
    }

    // Trimmed value of the key, or "" when it is missing, empty or the literal "null"
    public static String optTrimmedString(JSONObject object, String key) {
        // isNull is true both for a missing key and for a JSON null. In either case the result is
        // "" and optString is never reached.
        if (object.isNull(key)) {
            return "";
        }
        String value = object.optString(key, "").trim();
        // After trimming, a stored string such as " NULL " also becomes "", because the check
        // ignores case. A value such as "  AB12  " comes back as "AB12".
        return (value.equalsIgnoreCase("null") || value.isEmpty()) ? "" : value;
    }

}
