/*
 * Handles the backend's answer to a withdrawal request and moves every result onto the UI thread
 * through post. onInfo builds its text on the calling thread, then shows it once the progress
 * dialog and button are reset. onError and onFailure share one error dialog.
 */
package unnamed;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.json.JSONObject;

/**
 * Answer to a withdrawal request of amount. On success the field is cleared and a dialog shown
 * whose confirm (DelegatingCallback kind 27) reloads the list and the balance. A failure, also one
 * the fragment reports itself through onFailure, shows its message. Either way the progress
 * dialog closes and the button works again.
 */
public final class WithdrawCallback implements LogListener {
    public final WithdrawMoneyFragment fragment;
    public final int amount;

    public WithdrawCallback(WithdrawMoneyFragment fragment, int amount) {
        this.fragment = fragment;
        this.amount = amount;
    }

    @Override
    public final void onInfo(String response) {
        String message;
        try {
            // optString falls back when the message key is missing; a body that is not a JSON
            // object throws and lands in the catch. For example, {"message":"Queued"} with amount
            // 500 gives the text "Queued (₹500)".
            message = new JSONObject(response).optString("message", "Withdrawal request submitted");
        } catch (Exception e) {
            message = "Withdrawal request submitted";
        }
        String text = message + " (₹" + amount + ")";
        post(() -> {
            fragment.amountInput.getEditText().setText("");
            // Inside the lambda, this is the WithdrawCallback, and that is what DelegatingCallback
            // kind 27 receives.
            SweetAlertDialog dialog = new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText("Request Submitted")
                    .setContentText(text)
                    .setConfirmClickListener(new DelegatingCallback(this, 27));
            // Not cancellable, so the screen can only be left through the confirm button and its
            // reload.
            dialog.setCancelable(false);
            dialog.show();
        });
    }

    @Override
    public final void onError(String message) {
        onFailure(message);
    }

    public final void onFailure(String message) {
        post(() -> new SweetAlertDialog(fragment.getActivity(), SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Withdrawal Failed")
                .setContentText(message)
                .show());
    }

    // Runs on the main thread while the fragment is still shown, after closing the progress dialog.
    private void post(Runnable show) {
        // Checked on the calling thread; if the fragment is no longer attached, nothing runs, and
        // the progress dialog and button stay as they are.
        if (fragment.isAdded() && fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(() -> {
                fragment.progressDialog.cancel();
                fragment.withdrawButton.setEnabled(true);
                show.run();
            });
        }
    }
}
