/*
 * Routes a view click to one of nine actions chosen by actionId, casting target to the type that
 * action needs. The actions open the add-money upload screen, clear a search field, reload a
 * screen, open the home drawer, close the how-to screen, start Google sign-in, toggle password
 * visibility, ask to confirm logout, or submit a withdrawal. A target of the wrong type for its
 * actionId throws ClassCastException on click.
 */
package unnamed;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavirio.kolkataff.HomeActivity;
import com.quavirio.kolkataff.HowToFindActivity;
import com.quavirio.kolkataff.LoginActivity;
import com.quavirio.kolkataff.UploadAddMoneyActivity;

public final class ClickActionListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ClickActionListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            case 0: {
                View view = (View) target;
                // The target View's context both builds the intent and starts
                // UploadAddMoneyActivity.
                Intent intent = new Intent(view.getContext() , UploadAddMoneyActivity. class);
                view.getContext().startActivity(intent);
                return;
            }
            case 1: {
                SearchField searchField = (SearchField) target;
                EditText editText = searchField.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    // Focus moves to the edit text only when the clicked view held focus; then the
                    // text is cleared and onCleared runs, and nothing at all happens while
                    // editText is null.
                    if (v.hasFocus())
                        searchField.editText.requestFocus();
                    if (text != null) {
                        text.clear();
                    }
                    searchField.onCleared();
                }
                return;
            }
            case 2:
                ((ReloadableScreen) target).reload();
                return;

            case 3: {
                HomeActivity homeActivity = (HomeActivity) target;
                DrawerLayout drawerLayout = homeActivity.drawerLayout;
                drawerLayout.openDrawer(GravityCompat.START);
                return;
            }
            case 4: {
                HowToFindActivity howToFindActivity = (HowToFindActivity) target;
                howToFindActivity.finish();
                return;
            }
            case 5: {
                LoginActivity loginActivity = (LoginActivity) target;
                // Loading is shown before the sign-in intent launches; the outcome comes back
                // through resultLauncher.
                loginActivity.setLoading(true);
                loginActivity.resultLauncher.launch(loginActivity.googleSignInClient.getSignInIntent());
                return;
            }
            case 6: {
                PasswordField passwordField = (PasswordField) target;
                TextView textView = passwordField.input;
                if (textView != null) {
                    // The cursor end is saved before the transformation swap and restored after
                    // it, skipped when negative, as getSelectionEnd reports when there is no
                    // selection.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordField.input;
                    boolean z = textView2 != null && (textView2.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
                    // A PasswordTransformationMethod means the text is masked, so it is removed to
                    // show it; any other method, including none, is replaced to mask it.
                    if (z) {
                        passwordField.input.setTransformationMethod(null);
                    } else {
                        passwordField.input.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordField.input.setSelection(selectionEnd);
                    }
                    passwordField.updateState();
                }
                return;
            }
            case 7: {
                LogoutFragment logoutFragment = (LogoutFragment) target;
                // Logout itself runs only in LogoutConfirmListener when the confirm button is
                // pressed.
                new SweetAlertDialog(logoutFragment.requireContext(), 3).setTitleText("Logout").setContentText("Are you sure you want to logout?").setConfirmText("Logout").setConfirmClickListener(new LogoutConfirmListener(logoutFragment)).setCancelText("Cancel").show();
                return;
            }
            // Every actionId outside 0 to 7 lands here, hiding the keyboard before the withdrawal
            // is submitted.
            default:
                WithdrawMoneyFragment withdrawMoneyFragment = (WithdrawMoneyFragment) target;
                withdrawMoneyFragment.hideKeyboard();
                withdrawMoneyFragment.submitWithdrawal();
                return;
        }
    }
}
