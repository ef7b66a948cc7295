/*
 * Manages an editable slip of number and amount bet rows inside betRowsContainer and sends the
 * filled rows to SupabaseHelper.placeBets as one JSON array. The slip is mirrored into a
 * BetSlipViewModel by saveRows, and onCreate rebuilds it from there when the activity is
 * recreated. A row is recognised only by having an et_number child, which lets countRows,
 * submitBets and saveRows all skip the message view placed at the top of the container. onStart
 * reloads the profile only when the session holds a token, while onCreate always requests the app
 * config and today's existing bets.
 */
package com.quavirio.kolkataff;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AddMoneyClickListener;
import unnamed.BetResultCallback;
import unnamed.BetRow;
import unnamed.BetRowCallback;
import unnamed.BetSubmitCallback;
import unnamed.BetsAdapter;
import unnamed.DispatchRunnable;
import unnamed.GunturBetClickListener;
import unnamed.BaseActivity;
import unnamed.ModeCheckedListener;
import unnamed.ProgressDialog;
import unnamed.ResponseCallback;
import unnamed.SupabaseHelper;
import unnamed.TextWatcherAdapter;

public class GunturFFActivity extends BaseActivity {

    /**
     * Base value added to when building the shared listener and callback classes, so each instance
     * created here receives its own integer.
     */
    public static final int CODE = 0;

    public MaterialToolbar toolbar;
    public LinearLayout betRowsContainer;
    public MaterialButton addRowButton;
    public MaterialButton submitButton;
    public TextView balanceText;
    public ConstraintLayout contentLayout;
    public CircularProgressIndicator progressIndicator;
    public NestedScrollView scrollView;
    public TextView messageView;

    public RadioGroup radioGroup;
    public RadioButton singleRadio;
    /**
     * Built with this activity and 26; a null getToken() is treated as no signed-in session.
     */
    public BetsAdapter session;
    public ProgressDialog loadingDialog;

    public BetSlipViewModel betSlipViewModel;
    // Set while saved rows are re-added, so saveRows() does not overwrite them
    public boolean restoringRows = false;
    public double totalAmount = 0.0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guntur_ffactivity);

        toolbar = findViewById(R.id.toolbar);
        session = new BetsAdapter(this, 26);
        radioGroup = findViewById(R.id.rad_gr_rela);
        singleRadio = findViewById(R.id.image_view_single);
        betRowsContainer = findViewById(R.id.bet_rows_container);
        addRowButton = findViewById(R.id.btn_add_row);
        submitButton = findViewById(R.id.btn_submit_bets);
        balanceText = findViewById(R.id.balenc_tx);
        contentLayout = findViewById(R.id.constant_layout);
        progressIndicator = findViewById(R.id.progress_bg);
        scrollView = findViewById(R.id.nested_scroll_view);

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);

        toolbar.setNavigationOnClickListener(new GunturBetClickListener(this, CODE));

        // The message view is built in code and inserted at index 0, so bet rows start at child
        // index 1. It has no et_number, so every row-scanning loop skips it.
        messageView = new TextView(this);
        messageView.setPadding(24, 20, 24, 20);
        messageView.setTextColor(Color.WHITE);
        messageView.setBackgroundColor(0xFFD9822B);
        messageView.setVisibility(View.GONE);
        betRowsContainer.addView(messageView, 0);

        betSlipViewModel = new ViewModelProvider(this).get(BetSlipViewModel.class);

        // A null list means the view model holds no slip yet, so one empty row is added and
        // scrolled to. A saved list is rebuilt without scrolling.
        ArrayList<BetRow> savedRows = betSlipViewModel.getRows();
        if (savedRows == null) {
            addRow(true);
        } else {
            restoringRows = true;
            // Only the non-single case calls check; the single case keeps whatever selection the
            // layout starts with.
            if (!betSlipViewModel.isSingleSelected()) {
                radioGroup.check(R.id.image_view_patti);
            }
            for (BetRow savedRow : savedRows) {
                addRow(false);
                // addRow appends, so the row just added is always the container's last child.
                View newRow = betRowsContainer.getChildAt(betRowsContainer.getChildCount() - 1);
                EditText etNumber = newRow.findViewById(R.id.et_number);
                EditText etAmount = newRow.findViewById(R.id.et_amount);
                // setText fires the row's text watchers, which is why restoringRows stays true
                // until the whole loop has finished.
                etNumber.setText(savedRow.number);
                etAmount.setText(savedRow.amount);
            }
            restoringRows = false;
        }

        addRowButton.setOnClickListener(new GunturBetClickListener(this, CODE + 1));

        submitButton.setOnClickListener(new GunturBetClickListener(this, CODE + 2));

        radioGroup.setOnCheckedChangeListener(new ModeCheckedListener(this, CODE + 1));

        // Sends an empty JSON object as the body of the app-config RPC.
        SupabaseHelper.request("POST", "/rest/v1/rpc/get_app_config", "{}", new ResponseCallback(this, CODE));

        loadExistingBets();
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Without a token no profile request is made, and the content layout keeps its current
        // visibility.
        if (session.getToken() == null) {
            return;
        }

        progressIndicator.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);

        SupabaseHelper.fetchProfile(session.getToken(), new ResponseCallback(this, CODE + 1));
    }

    /**
     * Inflates item_bet_row without attaching it, sets up its remove button, and shares one text
     * watcher between its two fields before appending it. When scrollToNewRow is true, a runnable
     * holding the new number field is posted to the scroll view so that it runs after the row is
     * laid out.
     */
    public final void addRow(boolean scrollToNewRow) {
        View row = LayoutInflater.from(this).inflate(R.layout.item_bet_row, betRowsContainer, false);
        ImageButton btnRemove = row.findViewById(R.id.btn_remove_row);
        EditText etNumber = row.findViewById(R.id.et_number);
        EditText etAmount = row.findViewById(R.id.et_amount);

        // The first row cannot be removed
        if (countRows() == 0) {
            btnRemove.setVisibility(View.INVISIBLE);
        } else {
            btnRemove.setVisibility(View.VISIBLE);
        }

        btnRemove.setOnClickListener(new AddMoneyClickListener(this, row, CODE));

        // One watcher instance serves both fields, so an edit to either goes through the same
        // BetRowCallback.
        TextWatcher change = new TextWatcherAdapter(new BetRowCallback(this), 1);
        etNumber.addTextChangedListener(change);
        etAmount.addTextChangedListener(change);

        betRowsContainer.addView(row);
        if (scrollToNewRow) {
            scrollView.post(new DispatchRunnable(this, CODE + 0xb, etNumber));
        }
    }

    /**
     * Counts only children that contain an et_number field. For example, the message view plus
     * three rows gives a child count of 4 and a result of 3.
     */
    public final int countRows() {
        int count = 0;
        for (int i = 0; i < betRowsContainer.getChildCount(); i++) {
            View child = betRowsContainer.getChildAt(i);
            if (child.findViewById(R.id.et_number) != null) {
                count++;
            }
        }
        return count;
    }

    /**
     * Creates one JSON object for each row whose trimmed number and amount are both non-empty; a
     * row with either field blank is skipped without an error. All bets share one date and time.
     * total comes from the caller and is not recomputed from the rows. A non-numeric value or one
     * above Integer.MAX_VALUE makes parseInt throw, which sends the error to BetSubmitCallback and
     * skips the request. A fresh random UUID string is passed on every call.
     */
    public final void submitBets(String userId, String betType, int baji, int total) {
        JSONArray array = new JSONArray();
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());

        try {
            for (int i = 0; i < betRowsContainer.getChildCount(); i++) {
                View row = betRowsContainer.getChildAt(i);
                EditText etNumber = row.findViewById(R.id.et_number);
                EditText etAmount = row.findViewById(R.id.et_amount);
                if (etNumber != null && etAmount != null) {
                    String number = etNumber.getText().toString().trim();
                    String amount = etAmount.getText().toString().trim();
                    if (!number.isEmpty() && !amount.isEmpty()) {
                        JSONObject bet = new JSONObject();
                        bet.put("game_type", "guntur");
                        bet.put("bet_type", betType);
                        bet.put("baji", baji);
                        bet.put("number", Integer.parseInt(number));
                        bet.put("amount", Integer.parseInt(amount));
                        bet.put("date", date);
                        bet.put("time", time);
                        // Every new bet is sent with status 1, which KolPattiYourBitsAdapter shows
                        // as Pending.
                        bet.put("status", 1);
                        array.put(bet);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            new BetSubmitCallback(this, total, userId, baji, date).onError("Each number and amount must be a whole number.");
            return;
        }
        // If every row was blank, the array is still sent, but it is empty.
        SupabaseHelper.placeBets(userId, total, array, UUID.randomUUID().toString(), new BetSubmitCallback(this, total, userId, baji, date));
    }

    /**
     * Fetches today's guntur bets for the baji number passed in the intent extra, which defaults
     * to 0 when absent. The date uses the same dd-MM-yyyy pattern that submitBets uses.
     */
    public final void loadExistingBets() {
        int baji = getIntent().getIntExtra("baji", 0);
        String gameType = "guntur";
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        SupabaseHelper.fetchBets(session.getToken(), gameType, date, baji, new BetResultCallback(this, CODE + 0x1b));
    }

    /**
     * Stores the untrimmed text of every row, blank rows included, together with whether single
     * mode is checked.
     */
    public final void saveRows() {
        if (restoringRows) {
            return;
        }

        ArrayList<BetRow> rows = new ArrayList<>();
        for (int i = 0; i < betRowsContainer.getChildCount(); i++) {
            View child = betRowsContainer.getChildAt(i);
            EditText etNumber = child.findViewById(R.id.et_number);
            EditText etAmount = child.findViewById(R.id.et_amount);
            if (etNumber != null && etAmount != null) {
                rows.add(new BetRow(etNumber.getText().toString(), etAmount.getText().toString()));
            }
        }
        betSlipViewModel.setRows(rows);
        betSlipViewModel.setSingleSelected(singleRadio.isChecked());
    }
}
