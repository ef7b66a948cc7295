/*
 * Other actions return false, so the system handles them; for done the keyboard is hidden first,
 * then submitWithdrawal runs, and true marks the action consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The keyboard's done action on the amount field submits the withdrawal, like the button does.
 */
public final class AmountEditorListener implements TextView.OnEditorActionListener {
    public final WithdrawMoneyFragment fragment;

    public AmountEditorListener(WithdrawMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        fragment.hideKeyboard();
        fragment.submitWithdrawal();
        return true;
    }
}
