/*
 * Tests the wallet page and the add-money screen for the signed-in seed user. wallet opens the
 * page from Home's bottom bar and sets the home field the later steps read, so it runs before
 * anything uses home; open goes on to the add-money activity, and submit fills and sends its form
 * and returns the dialog's texts. The expected balance, phone and seed deposit come from the rows
 * the backend starts with.
 */
package com.quavirio.kolkataff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AddMoneyFragment;
import unnamed.SupabaseHelper;


/** The wallet page (balance, phone, deposits) and the add-money request. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends SignedInTest {
    /**
     * Set by wallet() and null until then.
     */
    private HomeActivity home;


    /** The wallet page as the bottom bar opens it; returns its visible texts. */
    private String wallet() throws Exception {
        home = Phone.home();
        home.bottomNavigation.setSelectedItemId(R.id.nav_add_money);
        Phone.settle(1000);
        // Only the fragment's texts, so nothing from the toolbar or bottom bar enters the match.
        return Phone.texts(home.findViewById(R.id.fragment_container));
    }

    /** Types amount and transaction id on the add-money screen, submits, and returns the dialog's texts. */
    private String submit(Activity upload, String amount, String txnId) throws Exception {
        ((TextInputLayout) upload.findViewById(R.id.amount_input)).getEditText().setText(amount);
        ((TextInputLayout) upload.findViewById(R.id.txn_id_input)).getEditText().setText(txnId);
        upload.findViewById(R.id.btn_submit).performClick();
        Phone.settle(500);
        // Empty when no dialog has appeared, so callers can match on the result without a null
        // check.
        return ShadowDialog.getLatestDialog() == null ? "" : Phone.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void walletPageShowsBalancePhoneAndDeposits() throws Exception {
        // A deposit is submitted first so the list holds a pending one beside the seed approved
        // one.
        Activity upload = open();
        submit(upload, "250", "UTR9001");
        String page = wallet();
        assertTrue(page, page.contains("₹1000 | 9876543210 | Last updated: "));
        assertTrue(page, page.contains("| ₹ 250 | UPI | ") && page.contains("| ₹ 500 | PhonePe | 2025-01-10 | Approved"));
        RecyclerView list = home.findViewById(R.id.add_money_recycler);
        // Row 0 is expected to be the new pending deposit and row 1 the seed approved one.
        TextView pending = list.getChildAt(0).findViewById(R.id.status_text);
        TextView approved = list.getChildAt(1).findViewById(R.id.status_text);
        assertEquals("Pending", pending.getText().toString());
        // Color.parseColor turns the hex strings into the ARGB ints the text colors are compared
        // with.
        assertEquals(Color.parseColor("#E65100"), pending.getCurrentTextColor());
        assertEquals(Color.parseColor("#2E7D32"), approved.getCurrentTextColor());
    }

    @Test
    public void noDepositsShowTheEmptyView() throws Exception {
        // Moving the only seed deposit to another uid leaves this user with none.
        backend.update("transactions", "id", "1", Phone.json("uid", "someone-else"));
        String page = wallet();
        assertTrue(page, page.contains("No deposits yet"));
        assertEquals(View.GONE, home.findViewById(R.id.add_money_recycler).getVisibility());
    }

    /** A reload replaces the deposits that the list on show reads only on the UI thread. */
    @Test
    public void reloadChangesTheDepositsOnTheUiThread() throws Exception {
        wallet();
        AddMoneyFragment page = (AddMoneyFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        backend.update("transactions", "id", "1", Phone.json("uid", "someone-else"));
        // The reload is started directly so the test controls when its result is applied.
        page.loadTransactions();
        // Waits on OkHttp's threads without running the looper, so the answer is in while the task
        // it posted is still queued.
        while (SupabaseHelper.client.dispatcher().runningCallsCount() + SupabaseHelper.client.dispatcher().queuedCallsCount() > 0) {
            Thread.sleep(10);
        }
        assertEquals(1, page.items.size());   // the answer is in, its UI task not yet run
        // Running the looper applies the posted update, and only then does the list change.
        Phone.settle(100);
        assertEquals(0, page.items.size());
    }

    /** The add-money screen as the wallet page's button opens it. */
    private Activity open() throws Exception {
        wallet();
        // The button id is used as it stands in the layout.
        home.findViewById(R.id.ad_money_bt).performClick();
        Activity upload = Phone.follow(home);
        Phone.settle(500);
        return upload;
    }

    @Test
    public void addMoneyStoresAPendingDeposit() throws Exception {
        Activity upload = open();
        String dialog = submit(upload, "200", "UTR5550001");
        JsonObject row = backend.rows("transactions", "trans_id", "UTR5550001").get(0);
        assertEquals(200, row.get("amount").getAsInt());
        // The stored row is expected to hold amount 200 and status 1.
        assertEquals(1, row.get("status").getAsInt());
        assertTrue(dialog, dialog.contains("Request Submitted"));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        Phone.settle(100);
        assertTrue(upload.isFinishing());
    }

    @Test
    public void usedTransactionIdOrSmallAmountIsRefused() throws Exception {
        Activity upload = open();
        // A transaction id that is already in the seed rows.
        String dialog = submit(upload, "300", "T2501101234567");
        assertTrue(dialog, dialog.contains("This Transaction ID is already used or wrong!"));
        ShadowDialog.getLatestDialog().dismiss();
        // 50 is under the ₹100 minimum, so the form refuses it before anything is sent.
        submit(upload, "50", "UTR777");
        assertEquals("Minimum amount is ₹100", ((TextInputLayout) upload.findViewById(R.id.amount_input)).getError().toString());
        // Only the seed row remains, so neither refused submission was stored.
        assertEquals(1, backend.rows("transactions", null, null).size());
    }
}
