/*
 * Runs the kolkata bet slip from entry to placement. onCreate builds the rows, fresh or restored
 * from the view model, and onStart loads the balance; every edit, added or removed row and mode
 * change calls saveRows so the view model stays current. Submitting starts in checkAndSubmit,
 * which validates locally and hands a ResultRouter to the bets request, which leads on to
 * submitBets; BetSubmitCallback then calls afterSubmit. The row container's child 0 is always the
 * notice TextView, so every loop over rows starts at index 1.
 */
package com.quavirio.kolkataff;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BetGameType;
import unnamed.BetRow;
import unnamed.BetSubmitCallback;
import unnamed.BetWindowChecker;
import unnamed.BetsAdapter;
import unnamed.DispatchRunnable;
import unnamed.BaseActivity;
import unnamed.LogListener;
import unnamed.ProgressDialog;
import unnamed.ResponseHandler;
import unnamed.ResultRouter;
import unnamed.SupabaseHelper;
import unnamed.TextWatcherAdapter;

/**
 * Bet slip screen for the kolkata game, on the guntur slip's layout: rows of number and amount, a
 * single or patti mode, the balance, and a notice of today's bets on the bazi (intent extra
 * "baji"). The rows and mode are kept in BetSlipViewModel across recreation.
 */
public class KolkataFFActivity extends BaseActivity {

    /**
     * Holds the notice at index 0 followed by one inflated item_bet_row per bet; every loop here
     * depends on that order.
     */
    public LinearLayout betRowsContainer;
    public MaterialButton submitButton;
    public TextView balanceText;
    // Notice of today's bets (DispatchRunnable 22), child 0 of the row container above the rows.
    public TextView emptyView;
    public ConstraintLayout contentLayout;
    public CircularProgressIndicator progressIndicator;
    public NestedScrollView scrollView;
    public RadioButton singleRadio;
    /**
     * Session store that supplies the token and user id for every backend call, so it is built
     * before loadExistingBets and before onStart reads it.
     */
    public BetsAdapter session;
    /**
     * Shown and not cancellable from checkAndSubmit's backend request until afterSubmit cancels
     * it.
     */
    public ProgressDialog loadingDialog;
    public BetSlipViewModel betSlipViewModel;
    // Set while saved rows are re-added, so saveRows() does not overwrite them
    public boolean restoringRows = false;
    /**
     * Last known balance, from the profile or from a placed batch; checkAndSubmit refuses any
     * total above it. It stays 0.0 until a profile is read, so with no token any non-empty slip
     * fails the balance check.
     */
    public double totalAmount = 0.0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the guntur slip's layout, so the view ids below are that layout's.
        setContentView(R.layout.activity_guntur_ffactivity);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Kolkata FF");
        toolbar.setNavigationOnClickListener(v -> finish());
        session = new BetsAdapter(this, 26);
        RadioGroup radioGroup = findViewById(R.id.rad_gr_rela);
        singleRadio = findViewById(R.id.image_view_single);
        betRowsContainer = findViewById(R.id.bet_rows_container);
        submitButton = findViewById(R.id.btn_submit_bets);
        balanceText = findViewById(R.id.balenc_tx);
        contentLayout = findViewById(R.id.constant_layout);
        progressIndicator = findViewById(R.id.progress_bg);
        scrollView = findViewById(R.id.nested_scroll_view);

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);

        // The notice is added at index 0 before any row exists, which is what makes child i equal
        // row i later; it starts hidden.
        emptyView = new TextView(this);
        emptyView.setPadding(24, 20, 24, 20);
        emptyView.setTextColor(Color.WHITE);
        emptyView.setBackgroundColor(0xFFD9822B);
        emptyView.setVisibility(View.GONE);
        betRowsContainer.addView(emptyView, 0);

        // Null means nothing has been saved yet, so the slip starts with one empty row.
        betSlipViewModel = new ViewModelProvider(this).get(BetSlipViewModel.class);
        ArrayList<BetRow> savedRows = betSlipViewModel.getRows();
        if (savedRows == null) {
            addRow(true);
        } else {
            // setText below fires each new row's text watcher, which would otherwise save after
            // every field with only the rows rebuilt so far and overwrite the saved list.
            restoringRows = true;
            // Only patti is checked here; for single the group keeps whatever it already has.
            if (!betSlipViewModel.isSingleSelected()) {
                radioGroup.check(R.id.image_view_patti);
            }
            for (BetRow savedRow : savedRows) {
                // false keeps the view from scrolling to each restored row.
                View row = addRow(false);
                ((EditText) row.findViewById(R.id.et_number)).setText(savedRow.number);
                ((EditText) row.findViewById(R.id.et_amount)).setText(savedRow.amount);
            }
            restoringRows = false;
        }

        // The new row is saved right away because an empty row fires no text watcher.
        findViewById(R.id.btn_add_row).setOnClickListener(v -> {
            addRow(true);
            saveRows();
        });
        submitButton.setOnClickListener(v -> checkAndSubmit());
        // Attached after the restore, so the radioGroup.check above triggers no save.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> saveRows());

        // Runs on every create, including after recreation, so the notice is always refetched.
        loadExistingBets();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // With no session token nothing is fetched, the loading state is skipped and the balance
        // stays at its current value.
        if (session.getToken() == null) {
            return;
        }
        // Content stays hidden until showBalance runs on either outcome, so no bet is entered
        // while the profile loads.
        progressIndicator.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        SupabaseHelper.fetchProfile(session.getToken(), new LogListener() {
            @Override
            public void onInfo(String response) {
                try {
                    // The profile arrives as a JSON array and the first row's balance is read,
                    // with 0.0 when the key is missing; an empty array or bad JSON throws, and the
                    // previous total is kept.
                    totalAmount = new JSONArray(response).getJSONObject(0).optDouble("balance", 0.0);
                } catch (JSONException ignored) {
                }
                // showBalance touches views, so it is posted to the UI thread.
                runOnUiThread(KolkataFFActivity.this::showBalance);
            }

            @Override
            public void onError(String message) {
                // On failure the old total is shown anyway, so the content is not left hidden
                // behind the spinner.
                runOnUiThread(KolkataFFActivity.this::showBalance);
            }
        });
    }

    // Today's bets on this bazi, for the notice above the rows.
    public final void loadExistingBets() {
        // Same dd-MM-yyyy pattern that submitBets stamps on each bet, so the query matches bets
        // placed today.
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        // A missing extra gives bazi 0.
        int baji = getIntent().getIntExtra("baji", 0);
        SupabaseHelper.fetchBets(session.getToken(), "kolkata", date, baji, new ResponseHandler(this, 25));
    }

    // Shows the last known balance and reveals the slip.
    public final void showBalance() {
        // Two decimals, e.g. 1250.5 shows as ₹ 1250.50 in an English locale.
        balanceText.setText(String.format(Locale.getDefault(), "₹ %.2f", totalAmount));
        progressIndicator.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Appends one row with its remove button (hidden on the first row) and change watcher, and
     * returns it. During a restore, scrollToNewRow is false.
     */
    public final View addRow(boolean scrollToNewRow) {
        View row = getLayoutInflater().inflate(R.layout.item_bet_row, betRowsContainer, false);
        EditText etNumber = row.findViewById(R.id.et_number);
        View btnRemove = row.findViewById(R.id.btn_remove_row);
        // Counted before this row is added: a count of 1 means only the notice is there, so this
        // is the first row and its remove button is hidden; INVISIBLE still keeps its space, so
        // the rows line up.
        btnRemove.setVisibility(betRowsContainer.getChildCount() == 1 ? View.INVISIBLE : View.VISIBLE);
        // The slip is saved at once because removing a view fires no text watcher.
        btnRemove.setOnClickListener(v -> {
            betRowsContainer.removeView(row);
            saveRows();
        });
        // One watcher instance serves both fields of the row, and any edit re-saves the whole
        // slip.
        TextWatcher change = new TextWatcherAdapter(this::saveRows, 1);
        etNumber.addTextChangedListener(change);
        ((EditText) row.findViewById(R.id.et_amount)).addTextChangedListener(change);
        betRowsContainer.addView(row);
        if (scrollToNewRow) {
            // Posted to the scroll view's queue so it runs after the new row has been laid out.
            scrollView.post(new DispatchRunnable(this, 21, etNumber));
        }
        return row;
    }

    /**
     * The kolkata slip's checks: the bazi must still be open, each filled row needs a 1-digit
     * single or 3-digit patti and an amount of at least ₹10, and the total may not pass the
     * balance. Today's bets are then fetched, and BetSubmitTask decides whether submitBets runs.
     */
    public final void checkAndSubmit() {
        int baji = getIntent().getIntExtra("baji", 0);
        // Checked first, so a closed bazi never reaches validation or the server.
        if (!BetWindowChecker.isOpen(this, BetGameType.KOLKATA, baji)) {
            new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Bazi Closed")
                    .setContentText("This bazi is now closed for betting.")
                    .show();
            return;
        }
        // The mode is read once; every row is checked against it and the whole batch carries one
        // bet_type.
        boolean single = singleRadio.isChecked();
        int total = 0;
        // Child 0 is the notice, so child i is row i.
        for (int i = 1; i < betRowsContainer.getChildCount(); i++) {
            View row = betRowsContainer.getChildAt(i);
            String number = ((EditText) row.findViewById(R.id.et_number)).getText().toString().trim();
            String amount = ((EditText) row.findViewById(R.id.et_amount)).getText().toString().trim();
            // A fully blank row is skipped; a row with only one field filled fails the checks
            // below.
            if (number.isEmpty() && amount.isEmpty()) {
                continue;
            }
            // The first failing check wins. In single mode, number 12 gives "Single must be 1
            // digit"; in patti mode, 123 with amount 5 passes the digit tests and gives "Min
            // amount ₹10", as does an empty amount. Nine digits at most keeps parseInt within int
            // range.
            String error = single && number.length() != 1 ? "Single must be 1 digit"
                    : !single && number.length() != 3 ? "Patti must be 3 digits"
                    : !number.matches("\\d+") ? "Number must contain digits only"
                    : !amount.matches("\\d{0,9}") ? "Enter a valid amount"
                    : amount.isEmpty() || Integer.parseInt(amount) < 10 ? "Min amount ₹10" : null;
            if (error != null) {
                // i is the container index, which is the row's position counted from 1 because the
                // notice sits at 0.
                Snackbar.make(submitButton, "Row " + i + ": " + error, Snackbar.LENGTH_SHORT).show();
                return;
            }
            total += Integer.parseInt(amount);
        }
        // Zero only when every row was blank, since each counted row adds at least 10.
        if (total == 0) {
            Snackbar.make(submitButton, "Please enter at least one bet", Snackbar.LENGTH_SHORT).show();
            return;
        }
        // A local check against the last loaded balance; the total also goes to the server with
        // the batch.
        if (total > totalAmount) {
            new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Insufficient Balance")
                    .setContentText("Total amount: ₹" + total)
                    .show();
            return;
        }
        // The dialog and the disabled button stop a second submit until afterSubmit re-enables
        // them.
        loadingDialog.show();
        submitButton.setEnabled(false);
        String userId = session.getUserId();
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String betType = single ? "single" : "patti";
        // Today's bets are requested first, and ResultRouter carries the mode, bazi, date and
        // total so submitBets can run later without rereading them.
        SupabaseHelper.requestBets(userId, "kolkata", date, baji,
                new ResultRouter(this, betType, userId, baji, date, total, 1));
    }

    // Sends the filled rows as one batch of kolkata bets, dated now.
    public final void submitBets(String userId, String betType, int baji, int total) {
        JSONArray array = new JSONArray();
        // Date and time are taken again at send time, in the same date pattern that
        // loadExistingBets queries.
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
        try {
            // Rows are read again from the views, and any with an empty field is left out.
            for (int i = 1; i < betRowsContainer.getChildCount(); i++) {
                View row = betRowsContainer.getChildAt(i);
                String number = ((EditText) row.findViewById(R.id.et_number)).getText().toString().trim();
                String amount = ((EditText) row.findViewById(R.id.et_amount)).getText().toString().trim();
                if (!number.isEmpty() && !amount.isEmpty()) {
                    // Number and amount are sent as ints, so the text "123" goes out as 123.
                    array.put(new JSONObject().put("game_type", "kolkata").put("bet_type", betType).put("baji", baji)
                            .put("number", Integer.parseInt(number)).put("amount", Integer.parseInt(amount))
                            .put("date", date).put("time", time).put("status", 1));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            new BetSubmitCallback(this, total, userId, baji, date).onError("Each number and amount must be a whole number.");
            return;
        }
        // A new random UUID is made for every batch sent.
        SupabaseHelper.placeBets(userId, total, array, UUID.randomUUID().toString(),
                new BetSubmitCallback(this, total, userId, baji, date));
    }

    /**
     * BetSubmitCallback's answer: the dialog closes and submit works again; placed bets start the
     * slip over with one empty row, the new balance (when the server sent one) and a fresh notice.
     */
    public final void afterSubmit(boolean placed, double newBalance) {
        loadingDialog.cancel();
        submitButton.setEnabled(true);
        // On failure the rows are left as typed, so they can be corrected and sent again.
        if (placed) {
            // Removes every row but keeps index 0, the notice.
            betRowsContainer.removeViews(1, betRowsContainer.getChildCount() - 1);
            addRow(true);
            saveRows();
            loadExistingBets();
            // NaN means the reply had no balance; the old total then stays until the next onStart.
            if (!Double.isNaN(newBalance)) {
                totalAmount = newBalance;
                showBalance();
            }
        }
    }

    // Stores each row's raw text with the current mode.
    public final void saveRows() {
        if (restoringRows) {
            return;
        }
        // Raw, untrimmed text is stored, blank rows included, so a restore gives back exactly what
        // the user saw.
        ArrayList<BetRow> rows = new ArrayList<>();
        for (int i = 1; i < betRowsContainer.getChildCount(); i++) {
            View row = betRowsContainer.getChildAt(i);
            rows.add(new BetRow(((EditText) row.findViewById(R.id.et_number)).getText().toString(),
                    ((EditText) row.findViewById(R.id.et_amount)).getText().toString()));
        }
        // The whole list is replaced each time, so the last save wins.
        betSlipViewModel.setRows(rows);
        betSlipViewModel.setSingleSelected(singleRadio.isChecked());
    }
}
