/*
 * Validates an add-money form and sends it in two requests. submit checks the fields, then asks
 * the transactions table whether the transaction id is already there; an empty array lets the
 * deposit call go out, and any match or failure ends in ResultDialogTask. minAddMoney starts at
 * 100 and changes only when the settings fetch answers, so a submit before then is held to 100.
 */
package com.quavirio.kolkataff;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;

import unnamed.ActivityHolder;
import unnamed.BetsAdapter;
import unnamed.BaseActivity;
import unnamed.LogListener;
import unnamed.MultiTargetAdapter;
import unnamed.ProgressDialog;
import unnamed.ResultDialogTask;
import unnamed.SupabaseHelper;
import unnamed.UploadCallbackListener;

/**
 * Add-money request: the amount paid (at least the settings' min_add_money) and the payment's
 * transaction id. An id already on record is refused (ResultDialogTask 0); otherwise the deposit
 * is sent and stays pending until it is checked (UploadCallbackListener).
 */
public class UploadAddMoneyActivity extends BaseActivity {

    public TextInputLayout amountInput, txnIdInput;
    public MaterialButton submitButton;
    public ProgressDialog progressDialog;
    /**
     * Used until the settings fetch sets it.
     */
    public int minAddMoney = 100;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_add_money);
        new BetsAdapter(this, 26);
        ((MaterialToolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(v -> finish());
        amountInput = findViewById(R.id.amount_input);
        txnIdInput = findViewById(R.id.txn_id_input);
        submitButton = findViewById(R.id.btn_submit);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        submitButton.setOnClickListener(v -> submit());

        // The settings row's min_add_money goes into minAddMoney.
        MultiTargetAdapter settings = new MultiTargetAdapter(this);
        SupabaseHelper.fetchSettings(new LogListener() {
            @Override
            public void onInfo(String body) {
                settings.onResult(body);
            }

            @Override
            public void onError(String message) {
                settings.onError(message);
            }
        });
    }

    public final void submit() {
        String amount = amountInput.getEditText().getText().toString().trim();
        String txnId = txnIdInput.getEditText().getText().toString().trim();
        // Nine digits at most keeps parseInt within int range; with the default 100, "99" fails,
        // "100" passes and "1e3" fails the pattern.
        boolean enough = amount.matches("\\d{1,9}") && Integer.parseInt(amount) >= minAddMoney;
        // Both errors are set before any return, so both fields show their message at once.
        amountInput.setError(enough ? null : "Minimum amount is ₹" + minAddMoney);
        txnIdInput.setError(txnId.isEmpty() ? "Enter the transaction ID" : null);
        // Reads back the errors just set, so the requests go out only when both are clear.
        if (amountInput.getError() != null || txnIdInput.getError() != null) {
            return;
        }
        progressDialog.show();
        submitButton.setEnabled(false);
        // Built now from this click's values; e.g. amount 500 and id AB12 give
        // {"p_amount":500,"p_trans_id":"AB12"}.
        String deposit = "{\"p_amount\":" + Integer.parseInt(amount)
                + ",\"p_trans_id\":" + JSONObject.quote(txnId) + "}";
        ActivityHolder holder = new ActivityHolder(this);
        // Uri.encode escapes the id so characters such as & or spaces cannot break the query, and
        // select=id limits the reply to ids.
        String usedPath = "/rest/v1/transactions?trans_id=eq." + Uri.encode(txnId) + "&select=id";
        SupabaseHelper.request("GET", usedPath, null, new LogListener() {
            @Override
            public void onInfo(String body) {
                // Any reply other than an empty array means the id is already recorded, so the
                // deposit is not sent.
                if (!body.trim().equals("[]")) {
                    runOnUiThread(new ResultDialogTask(holder, 0));
                    return;
                }
                // Sent from inside the first request's callback, so the deposit goes out only
                // after the check has answered.
                SupabaseHelper.request("POST", "/rest/v1/rpc/submit_deposit", deposit,
                        new UploadCallbackListener(UploadAddMoneyActivity.this));
            }

            // "Error <code>: ..." is the server's refusal; anything else means it was not reached.
            @Override
            public void onError(String message) {
                // A null message counts as not reached.
                runOnUiThread(new ResultDialogTask(holder, message != null && message.startsWith("Error ") ? 1 : 2));
            }
        });
    }
}
