/*
 * Tests withdrawing from the wallet and editing bank details, each starting from a settled Home
 * with the seed user signed in. type fills a text field, withdraw types an amount and presses the
 * withdraw view, and dialog reads the latest dialog still showing. user reads the seed row back
 * from the backend, so tests check what was stored as well as what the screen shows.
 */
package com.quavirio.kolkataff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** Withdrawing from the wallet and the bank details screen. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawAndBankTest extends SignedInTest {
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        home = Phone.home();
    }


    private String page() {
        return Phone.texts(home.findViewById(R.id.fragment_container));
    }

    private static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog reads as empty, so an earlier dialog can't satisfy a later check.
        return dialog == null || !dialog.isShowing() ? "" : Phone.texts(dialog.getWindow().getDecorView());
    }

    /** Types into a field of the screen shown and returns the field. */
    private static TextInputLayout type(Activity screen, int field, String text) {
        TextInputLayout layout = screen.findViewById(field);
        layout.getEditText().setText(text);
        return layout;
    }

    private void withdraw(String amount) throws Exception {
        type(home, R.id.w_amount, amount);
        // amount_text2 is the view pressed to send the withdrawal.
        home.findViewById(R.id.amount_text2).performClick();
        Phone.settle(500);
    }

    private JsonObject user() {
        return backend.rows("users", "uid", Phone.USER).get(0);
    }

    @Test
    public void withdrawingLowersTheBalanceAndListsAPendingRequest() throws Exception {
        home.bottomNavigation.setSelectedItemId(R.id.nav_withdraw);
        Phone.settle(1000);
        // The seed balance is ₹1000.
        assertTrue(page(), page().contains("₹1000"));
        withdraw("600");
        assertTrue(dialog(), dialog().contains("Request Submitted"));
        // 1000 - 600 = 400, stored once the request is submitted and before the dialog is
        // confirmed.
        assertEquals(400, user().get("balance").getAsInt());
        // The dialog's confirm reloads the page in place.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Phone.settle(1000);
        assertTrue(page(), page().contains("₹400"));
        assertTrue(page(), page().contains("| ₹ 600 | Withdraw | ") && page().contains("| Pending | "));
    }

    @Test
    public void tooLittleOrMoreThanTheBalanceIsRefusedUnsent() throws Exception {
        // With bank_details set to 0 the backend is expected to refuse the ₹600 withdrawal further
        // down.
        backend.update("users", "uid", Phone.USER, Phone.json("bank_details", 0));
        home.bottomNavigation.setSelectedItemId(R.id.nav_withdraw);
        Phone.settle(1000);
        // 499 is one under the ₹500 minimum and 1001 one over the ₹1000 balance; both are refused
        // on the form.
        withdraw("499");
        assertEquals("Minimum withdrawal is ₹500", ((TextInputLayout) home.findViewById(R.id.w_amount)).getError().toString());
        withdraw("1001");
        assertEquals("Insufficient balance", ((TextInputLayout) home.findViewById(R.id.w_amount)).getError().toString());
        assertTrue(dialog(), dialog().contains("Insufficient Balance"));
        ShadowDialog.getLatestDialog().dismiss();
        // Refused by the stand-in: its reason is shown and the button works again.
        withdraw("600");
        assertTrue(dialog(), dialog().contains("Withdrawal Failed") && dialog().contains("Please add your bank details first"));
        assertTrue(home.findViewById(R.id.amount_text2).isEnabled());
        // Still the single seed withdrawal and an unchanged balance: the refused request left no
        // row.
        assertEquals(1, backend.rows("withdrawals", null, null).size());
        assertEquals(1000, user().get("balance").getAsInt());
    }

    @Test
    public void closedWithdrawalsShowTheMessage() throws Exception {
        // withdraw_open 0 on the settings row closes withdrawals.
        backend.update("settings", "id", "1", Phone.json("withdraw_open", 0));
        home.bottomNavigation.setSelectedItemId(R.id.nav_withdraw);
        Phone.settle(1000);
        assertTrue(page(), page().contains("Withdrawals are open 10:00 AM to 6:00 PM."));
        // The send view is expected to be disabled while withdrawals are closed.
        assertTrue(!home.findViewById(R.id.amount_text2).isEnabled());
    }

    /** The bank screen as the drawer opens it. */
    private Activity bank() throws Exception {
        // The drawer item starts the bank activity, which follow then builds.
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_bank, 0);
        Activity bank = Phone.follow(home);
        Phone.settle(1000);
        return bank;
    }

    @Test
    public void bankDetailsLoadAndSave() throws Exception {
        Activity bank = bank();
        // The loaded fields all sit under scroll_view, so its texts show the stored details.
        String form = Phone.texts(bank.findViewById(R.id.scroll_view));
        assertTrue(form, form.contains("State Bank of India") && form.contains("SBIN0001234") && form.contains("9876543210"));
        type(bank, R.id.w_bank, "Canara Bank");
        type(bank, R.id.w_ifsc, "CNRB0004321");
        bank.findViewById(R.id.ad_banks_bt).performClick();
        Phone.settle(500);
        assertTrue(dialog(), dialog().contains("Bank details saved successfully"));
        // Read back from the users row, so this checks the save reached the backend.
        assertEquals("Canara Bank", user().get("bank_name").getAsString());
        assertEquals("CNRB0004321", user().get("ifsc_code").getAsString());
    }

    @Test
    public void invalidBankDetailsAreRefusedUnsent() throws Exception {
        Activity bank = bank();
        type(bank, R.id.w_phpe_gp_no, "");
        // The IFSC typed is 9 characters, two short of 11.
        TextInputLayout ifsc = type(bank, R.id.w_ifsc, "SBIN00012");
        bank.findViewById(R.id.ad_banks_bt).performClick();
        assertEquals("IFSC must be 11 characters", ifsc.getError().toString());
        // Nine digits, one short of the 10 required.
        TextInputLayout phone = type(bank, R.id.w_phpe_gp_no, "987654321");
        bank.findViewById(R.id.ad_banks_bt).performClick();
        Phone.settle(500);
        assertEquals("Enter valid 10-digit number", phone.getError().toString());
        // Both stored values are unchanged, so neither refused attempt was saved.
        assertEquals("SBIN0001234", user().get("ifsc_code").getAsString());
        assertEquals("9876543210", user().get("phonepe_gpay").getAsString());
    }
}
