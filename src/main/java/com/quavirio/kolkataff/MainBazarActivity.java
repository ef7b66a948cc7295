/*
 * Collects bet rows of number and amount for the main_bazar game, for the bazi in the intent extra
 * baji, under a single or patti mode chosen by radio button. Rows are views appended to
 * betRowsContainer. saveRows copies their text and the mode into BetSlipViewModel on a mode change
 * or a row removal, and onCreate rebuilds the slip from it. Submitting first fetches today's bets
 * through ResultRouter, which leads to submitBets building one JSON object per filled row and
 * posting the array with an idempotency key. onStart loads the wallet balance behind a spinner,
 * and loadBets shows today's bets.
 */
package com.quavirio.kolkataff;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.BetRow;
import unnamed.BetSubmitCallback;
import unnamed.BetsAdapter;
import unnamed.DispatchRunnable;
import unnamed.BaseActivity;
import unnamed.ProgressDialog;
import unnamed.ResultCallback;
import unnamed.ResultRouter;
import unnamed.RowChangeCallback;
import unnamed.TextWatcherAdapter;
import unnamed.ViewModelSource;

public class MainBazarActivity extends BaseActivity {

    public Toolbar toolbar;
    public TextView balanceText;
    public RadioGroup gameTypeGroup;
    public RadioButton singleRadio, pattiRadio;
    public LinearLayout betRowsContainer;
    public MaterialButton addRowButton, submitButton;
    public ProgressDialog progressDialog;
    /**
     * Used here only for getUserId, which gates onStart and is sent with the bet and balance
     * requests.
     */
    public BetsAdapter sessionManager;

    public CircularProgressIndicator progressIndicator;
    public ConstraintLayout contentLayout;
    public TextView emptyView;
    public BetSlipViewModel viewModel;
    /**
     * True only while onCreate rebuilds saved rows; saveRows returns early during that time, so a
     * save triggered mid-rebuild can't store a partial slip.
     */
    public boolean restoringRows = false;
    public double totalAmount = 0.0;

    public static final int DEFAULT_CODE = 0b00000000;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_bazar);

        sessionManager = new BetsAdapter(this, 26);

        progressDialog = new ProgressDialog(this, 0);
        // Make the window transparent
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Disable dismiss on outside tap
        progressDialog.setCancelable(false);

        // ── Toolbar setup ─────────────────────────────────────
        toolbar = findViewById(R.id.toolbar);
        // Install the toolbar as the action bar through the app delegate
        setSupportActionBar(toolbar);

        // The back arrow and its finish() listener are only set up when an action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        // Bind views
        balanceText = findViewById(R.id.balenc_tx);
        gameTypeGroup = findViewById(R.id.rad_gr_rela);
        singleRadio = findViewById(R.id.image_view_single);
        pattiRadio = findViewById(R.id.image_view_patti);
        betRowsContainer = findViewById(R.id.bet_rows_container);
        addRowButton = findViewById(R.id.btn_add_row);
        submitButton = findViewById(R.id.btn_submit_bets);

        progressIndicator = findViewById(R.id.progress_bg);
        contentLayout = findViewById(R.id.constant_layout);


        // emptyView becomes child 0 of betRowsContainer, ahead of every bet row, and has none of
        // the row input ids, so the loops in submitBets and saveRows meet it first and pass over
        // it through their null checks.
        emptyView = new TextView(this);
        emptyView.setPadding(24, 20, 24, 20);
        emptyView.setTextColor(Color.WHITE);
        emptyView.setBackgroundColor(0xFFD9822B);
        emptyView.setVisibility(View.GONE);

        betRowsContainer.addView(emptyView, 0);

        viewModel = (BetSlipViewModel) new ViewModelSource(this).get(BetSlipViewModel.class);

        ArrayList<BetRow> saved = viewModel.getRows();

        // A null value means nothing was saved, so the slip starts with one empty row; a saved but
        // empty list restores no rows at all.
        if (saved == null) {
            addBetRow();
        } else {
            restoringRows = true;
            // Only patti is checked here; when single was saved, the radio keeps whatever the
            // layout checks.
            if (!viewModel.isSingleSelected()) {
                pattiRadio.setChecked(true);
            }
            for (BetRow r : saved) {
                addBetRow();
                // addBetRow appends, so the last child is the row just added, and its inputs get
                // the saved number and amount.
                View row = betRowsContainer.getChildAt(betRowsContainer.getChildCount() - 1);
                ((EditText) row.findViewById(R.id.et_number)).setText(r.number);
                ((EditText) row.findViewById(R.id.et_amount)).setText(r.amount);
            }
            restoringRows = false;
        }

        addRowButton.setOnClickListener(view -> {
            addBetRow();
                }
        );

        submitButton.setOnClickListener(v -> {
            // Any checked id other than the single button, including none, counts as Patti Bet;
            // betType then becomes single or patti to match.
            String mode = (gameTypeGroup.getCheckedRadioButtonId() == R.id.image_view_single)
                    ? "Single Bet" : "Patti Bet";

            // Without a baji extra the bazi here is 1. The slot is twice the bazi, so bazi 3 gives
            // slot 6.
            int baji = getIntent().getIntExtra("baji", 1);
            int slotNumber = baji *2;
            int slot = baji * 2;
            // The dialog and the disabled button block a second tap while the check and the submit
            // are running.
            progressDialog.show();
            submitButton.setText("Loading...");
            submitButton.setEnabled(false);
            // Today's bets on the bazi are fetched first: ResultRouter (kind 2) refuses a slip that
            // is already placed, else calls submitBets(mode, betType, baji, slot) with the checked
            // mode's bet type and the card's bazi, as the bet lists, the bazi flags and loadBets know them.
            String date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
            ApiClient.fetchBets(sessionManager.getUserId(), "main_bazar", date, baji, new ResultRouter(this,
                    mode.equals("Single Bet") ? "single" : "patti", mode, baji, date, slot, 2));


        });

        // A mode change saves the rows with it, so the choice is restored along with the slip.
        gameTypeGroup.setOnCheckedChangeListener(
                (group, checkedId) -> {
                    saveRows();
                }
        );

        // Fetch app config
        ApiClient.request("POST", "/rest/v1/rpc/get_app_config", "{}",
                new ApiCallback() {
                    @Override
                    public void onSuccess(String response) { }
                    @Override
                    public void onError(String error) { }
                });




        // Today's bets for the bazi are requested once per onCreate, not on each onStart.
        loadBets();


    }
    @Override
    public final void onStart() {
        // onStart runs each time the activity becomes visible, so the balance is fetched again on
        // every return to it.
        super.onStart(); // ← always first

        // With no user id the method returns before the content is hidden, so the form stays
        // visible and no balance is requested.
        if (sessionManager.getUserId() == null) return;
        progressIndicator.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);



        ApiClient.fetchBalance(sessionManager.getUserId(), new ApiCallback() {
            @Override
            public void onSuccess(String json) {
                // The result is moved onto the main thread with runOnUiThread before any view is
                // touched.
                runOnUiThread(() -> {

                    try {
                        JSONObject o = new JSONObject(json);
                        // A reply without walletAmount shows ₹0.0. An unparsable reply is caught
                        // and leaves the old balance text, and the spinner is still hidden below.
                        balanceText.setText("₹" + o.optString("walletAmount", "0.0"));
                    } catch (Exception e) { e.printStackTrace(); }

                    progressIndicator.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);

                });
            }

            @Override
            public void onError(String error) {
                // The form is shown without the balance, as after an unparsable body.
                runOnUiThread(() -> {
                    Toast.makeText(MainBazarActivity.this, error, Toast.LENGTH_LONG).show();
                    progressIndicator.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                });

            }
        });

    }







    // ── Add dynamic bet row ──────────────────────────────────
    public final void addBetRow() {

        // Inflate row from layout
        View row = getLayoutInflater().inflate(R.layout.item_bet_row, betRowsContainer, false);

        EditText etNumber = row.findViewById(R.id.et_number);
        EditText etAmount = row.findViewById(R.id.et_amount);

        // Remove button — removes this specific row
        View btnRemove = row.findViewById(R.id.btn_remove_row);
        // The listener captures this row's view, so only this row is removed; saveRows then stores
        // the shorter slip.
        btnRemove.setOnClickListener(view -> {
            betRowsContainer.removeView(row);
            saveRows();
        });

        // Shared watcher for both inputs of the row
        TextWatcherAdapter rowWatcher = new TextWatcherAdapter(
                new RowChangeCallback(this), 1);


        // One watcher serves both inputs, so a change to either field goes to the same
        // RowChangeCallback.
        etNumber.addTextChangedListener(rowWatcher);
        etAmount.addTextChangedListener(rowWatcher);


        // Add row to container
        betRowsContainer.addView(row);

    }


    /**
     * Takes the mode label, the bet type (single or patti), the bazi and the slot. Every row is
     * stamped with the date and time taken at the start of the call.
     */
    public final void submitBets(String mode, String betType, int baji, int slot) {
        JSONArray array = new JSONArray();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String date = dateFormat.format(new Date());
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        String time = timeFormat.format(new Date());

        try {
            for (int i = 0; i < betRowsContainer.getChildCount(); i++) {
                View row = betRowsContainer.getChildAt(i);
                EditText etNumber = row.findViewById(R.id.et_number);
                EditText etAmount = row.findViewById(R.id.et_amount);

                // Children without both inputs, such as emptyView, are passed over.
                if (etNumber == null || etAmount == null) continue;

                String number = etNumber.getText().toString().trim();
                String amount = etAmount.getText().toString().trim();

                // A row missing either value is skipped without any report; number 5 with an empty
                // amount sends nothing for that row.
                if (number.isEmpty() || amount.isEmpty()) continue;

                // For a patti slip on bazi 3, a row with number 123 and amount 10 becomes
                // game_type main_bazar, bet_type patti, baji 3, number 123, amount 10, the shared
                // date and time, and status 1.
                JSONObject obj = new JSONObject();
                obj.put("game_type", "main_bazar");
                obj.put("bet_type", betType);
                obj.put("baji", baji);
                // A non-numeric entry makes parseInt throw, and then no row is sent.
                obj.put("number", Integer.parseInt(number));
                obj.put("amount", Integer.parseInt(amount));
                obj.put("date", date);
                obj.put("time", time);
                obj.put("status", 1);              // pending status

                array.put(obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
            new BetSubmitCallback(this, slot, mode, baji, date).onError("Each number and amount must be a whole number.");
            return;
        }

        // A new random key is made for each submitBets call and passed to placeBets with the bets.
        String idempotencyKey = UUID.randomUUID().toString();
        ApiClient.placeBets(mode, slot, array, idempotencyKey,
                new BetSubmitCallback(this, slot, mode, baji, date));
    }

    public final void loadBets() {

        // Here a missing baji extra gives bazi 0.
        int baji = getIntent().getIntExtra("baji", 0);

        // Uses the same dd-MM-yyyy format as the submit check, so both ask about the same day's
        // bets.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String date = sdf.format(new Date());


        ApiClient.fetchBets(sessionManager.getUserId(), "main_bazar", date, baji,
                new ResultCallback(this, 27) {
                    @Override
                    public void onSuccess(String json) {
                        // DispatchRunnable 27 shows today's bets on the bazi above the rows.
                        runOnUiThread(new DispatchRunnable(this, 27, (Object) json));

                    }

                    // A failed load is ignored, and the form stays as it is.
                    @Override
                    public void onError(String error) {

                    }
                });
    }
    public final void saveRows() {
        // While onCreate is refilling rows this does nothing, so the stored list stays the one
        // being read.
        if (restoringRows) return;
        ArrayList<BetRow> rows = new ArrayList<>();
        for (int i = 0; i < betRowsContainer.getChildCount(); i++) {
            View row = betRowsContainer.getChildAt(i);
            EditText etN = row.findViewById(R.id.et_number);
            EditText etA = row.findViewById(R.id.et_amount);
            if (etN == null || etA == null) continue;
            // The raw, untrimmed text is stored, so restored rows show exactly what was typed;
            // trimming happens only in submitBets.
            rows.add(new BetRow(
                    etN.getText().toString(),
                    etA.getText().toString()));
        }
        // The rows and the single flag are saved together and replace whatever the view model
        // held.
        viewModel.setRows(rows);
        viewModel.setSingleSelected(singleRadio.isChecked());
    }


}
