/*
 * Handles the click on the add-bank screen; the mode fixed at construction picks the action. Mode
 * 0 closes the screen. Any other mode hides the keyboard, reads and trims the five input fields,
 * validates them, and shows errors either on each field or in one alert dialog. Only when the
 * input passes does it show the loading dialog, disable the submit button and send the values as a
 * JSON PATCH on the current user's row, handing the response to a BankSaveTask.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavirio.kolkataff.AddBankActivity;

import java.util.HashMap;

import org.json.JSONObject;

public final class AddBankClickListener implements View.OnClickListener {
    /**
     * Zero means close the screen; any other value means validate and submit.
     */
    public final int mode;
    public final AddBankActivity activity;

    public AddBankClickListener(AddBankActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AddBankActivity activity = this.activity;

        if (mode != 0) {
            // Validate the entered details and submit them
            int modeDefault = AddBankActivity.MODE_DEFAULT;

            // Hiding the keyboard is best-effort: any exception is swallowed so that validation
            // still runs.
            try {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            } catch (Exception e) {}

            String bankName = activity.bankLayout.getEditText().getText().toString().trim();
            String accountHolder = activity.accountHolderLayout.getEditText().getText().toString().trim();
            String accountNumber = activity.accountNumberLayout.getEditText().getText().toString().trim();
            String ifscCode = activity.ifscLayout.getEditText().getText().toString().trim();
            String phonePeGpay = activity.phonePeGpayLayout.getEditText().getText().toString().trim();

            // Errors from an earlier attempt are cleared first, so only problems with the current
            // input are shown.
            activity.bankLayout.setError(null);
            activity.accountHolderLayout.setError(null);
            activity.accountNumberLayout.setError(null);
            activity.ifscLayout.setError(null);
            activity.phonePeGpayLayout.setError(null);

            boolean valid = true;
            // A non-empty PhonePe/GPay number takes priority: then only its length is checked, and
            // the bank fields are not checked at all, even if they are partly filled.
            if (!phonePeGpay.isEmpty()) {
                if (phonePeGpay.length() != 10) {
                    activity.phonePeGpayLayout.setError("Enter valid 10-digit number");
                    valid = false;
                }
            } else if (bankName.isEmpty() && accountHolder.isEmpty() && accountNumber.isEmpty() && ifscCode.isEmpty()) {
                new cn.pedant.SweetAlert.SweetAlertDialog(activity, 1)
                        .setTitleText("Oops...")
                        .setContentText("Please provide either Bank details or PhonePe/GPay number")
                        .show();
                valid = false;
            } else {
                // Each check below runs even after an earlier one fails, so every faulty field is
                // marked in a single pass.
                if (bankName.isEmpty()) {
                    activity.bankLayout.setError("Bank name is required");
                    valid = false;
                }
                if (accountHolder.isEmpty()) {
                    activity.accountHolderLayout.setError("Holder name is required");
                    valid = false;
                }
                if (accountNumber.isEmpty()) {
                    activity.accountNumberLayout.setError("Account number is required");
                    valid = false;
                } else if (accountNumber.length() < 9) {
                    activity.accountNumberLayout.setError("Invalid account number");
                    valid = false;
                }
                if (ifscCode.isEmpty()) {
                    activity.ifscLayout.setError("IFSC code is required");
                    valid = false;
                } else if (ifscCode.length() != 11) {
                    activity.ifscLayout.setError("IFSC must be 11 characters");
                    valid = false;
                }
            }

            if (valid) {
                activity.loadingDialog.show();
                // The button stays disabled while the request runs, so repeated taps cannot send
                // duplicate PATCH requests.
                activity.addBankButton.setEnabled(false);

                // The fields are read and trimmed again here; they give the same values that were
                // validated above. Every key is always sent, so an empty field is stored as an
                // empty string.
                java.util.HashMap map = new java.util.HashMap<>();
                map.put("bank_name", activity.bankLayout.getEditText().getText().toString().trim());
                map.put("bank_account_holder_name", activity.accountHolderLayout.getEditText().getText().toString().trim());
                map.put("bank_account_number", activity.accountNumberLayout.getEditText().getText().toString().trim());
                map.put("ifsc_code", activity.ifscLayout.getEditText().getText().toString().trim());
                map.put("phonepe_gpay", activity.phonePeGpayLayout.getEditText().getText().toString().trim());
                map.put("bank_details", 1);

                String userId = activity.userSession.getUserId();
                BankSaveTask task = new BankSaveTask(activity);
                okhttp3.OkHttpClient client = SupabaseHelper.client;
                // The uid filter limits the PATCH to the session user's row; BankSaveTask receives
                // the result.
                SupabaseHelper.sendRequest("PATCH", "/rest/v1/users?uid=eq." + userId, new org.json.JSONObject(map).toString(), task);
            }
            return;
        }

        // Close the screen
        int modeDefault = AddBankActivity.MODE_DEFAULT;
        activity.finish();
    }
}
