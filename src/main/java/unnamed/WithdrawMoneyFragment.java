/*
 * Screen where a user requests a payout from their balance and sees past withdrawal requests.
 * onCreateView binds views and listeners, and onResume calls loadData, which shows a shimmer
 * placeholder, asks a HomeActivity host to refetch config, and requests the user record, app
 * settings and withdrawal history through ApiClient, with callbacks told apart by numeric codes.
 * submitWithdrawal checks the entered amount against minWithdrawal and balance, then posts an RPC
 * whose WithdrawCallback keeps the amount. balance starts at 0, so every submission fails the
 * balance check until it is assigned.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavirio.kolkataff.HomeActivity;
import com.quavirio.kolkataff.R;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

public class WithdrawMoneyFragment extends BaseFragment {
    public BetsAdapter session;
    public TextView phoneText;
    public TextView balanceText;
    public TextView updateTimeText;
    public ProgressDialog progressDialog;
    public TextInputLayout amountInput;
    public ShimmerFrameLayout shimmerLayout;
    public RecyclerView recyclerView;
    public NestedScrollView scrollView;
    public Button addMoneyButton;
    public Button withdrawButton;
    public TextView closedMessageText;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout emptyView;
    public final ArrayList withdrawals = new ArrayList<>();
    public int balance = 0;
    public int minWithdrawal = 500; // Default minimum withdrawal amount

    public final void refreshUi() {
        // Once detached, getActivity returns null, so the UI update is skipped instead of failing.
        if (isAdded() && getActivity() != null) {
            getActivity().runOnUiThread(new UiTask(this, 11));
        }
    }

    public final void hideKeyboard() {
        try {
            // If the fragment is detached, getActivity is null and the resulting exception is
            // swallowed, making the call a no-op.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getActivity().getCurrentFocus();
            if (view != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    public final void loadData() {
        // Show shimmer and hide content while loading
        if (!swipeRefreshLayout.isRefreshing()) {
            // Skipped during pull-to-refresh, where the swipe spinner already shows loading.
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
            scrollView.setVisibility(View.GONE);
        }

        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).fetchAppConfig();
        }

        String uid = session.getUid();
        if (uid != null) {
            // The user fetch is skipped without a uid, while the settings fetch below always runs;
            // code 0 handles settings and code 1 handles history.
            ApiClient.fetchUser(uid, new ResultCallback(this, 24));
        }

        ApiClient.fetchAppSettings(new FetchCallback(this, 0));

        // Fetch withdrawal history
        String uid2 = session.getUid();
        // Without a uid the history query cannot be built, so the UI is refreshed with the current
        // list.
        if (uid2 == null) {
            refreshUi();
            return;
        }

        // PostgREST-style query: rows whose uid equals this user, all columns, newest first.
        String endpoint = "/rest/v1/withdrawals?uid=eq." + uid2 + "&select=*&order=created_at.desc";
        ApiClient.request("GET", endpoint, null, new FetchCallback(this, 1));
    }

    public final void submitWithdrawal() {
        String amountStr = amountInput.getEditText().getText().toString();
        if (amountStr.isEmpty()) {
            amountInput.setError("Enter Amount");
            return;
        }

        int amount;
        try {
            // A decimal like "12.5" or a value beyond int range throws and gets the generic error.
            amount = Integer.parseInt(amountStr);
        } catch (NumberFormatException e) {
            amountInput.setError("Enter a valid amount");
            return;
        }

        // With the default of 500, an entry of 499 is rejected and 500 passes.
        if (amount < minWithdrawal) {
            amountInput.setError("Minimum withdrawal is ₹" + minWithdrawal);
            return;
        }

        // For example, 800 against a balance of 600 sets the field error and also shows an error
        // dialog.
        if (amount > balance) {
            amountInput.setError("Insufficient balance");
            new cn.pedant.SweetAlert.SweetAlertDialog(getActivity(),
                    cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Insufficient Balance")
                    .setContentText("You don't have enough balance to withdraw this amount.")
                    .show();
            return;
        }

        // The non-cancelable dialog and disabled button stop a second tap from sending a duplicate
        // request while this one is pending.
        amountInput.setError(null);
        progressDialog.show();
        withdrawButton.setEnabled(false);

        String uid = session.getUid();
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
        // Reference id is the first 4 characters of a random UUID, uppercased, for example "3F9A".
        String r_id = java.util.UUID.randomUUID().toString().substring(0, 4).toUpperCase(Locale.ROOT);

        WithdrawCallback callback = new WithdrawCallback(this, amount);
        JSONObject params = new JSONObject();
        try {
            params.put("p_uid", uid);
            params.put("p_amount", amount);
            params.put("p_date", date);
            params.put("p_time", time);
            params.put("p_r_id", r_id);
            // Kept inside the try because JSONObject.put throws a checked JSONException; any
            // exception here reaches the same callback's onFailure.
            ApiClient.request("POST", "/rest/v1/rpc/create_withdrawal", params.toString(), callback);
        } catch (Exception e) {
            callback.onFailure(e.getMessage());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_withdraw_money, container, false);
        // session supplies the uid read by loadData and submitWithdrawal.
        this.session = new BetsAdapter(getContext(), 26);

        // UI bindings
        this.phoneText = view.findViewById(R.id.phnom);
        this.balanceText = view.findViewById(R.id.balance_value_tv);
        this.updateTimeText = view.findViewById(R.id.update_time_tx);
        this.amountInput = view.findViewById(R.id.w_amount);
        this.withdrawButton = view.findViewById(R.id.amount_text2);
        this.closedMessageText = view.findViewById(R.id.tv_closed_msg);
        this.addMoneyButton = view.findViewById(R.id.ad_money_bt);
        this.recyclerView = view.findViewById(R.id.withdraw_recycler);
        // A RecyclerView displays no items until it has a layout manager.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.shimmerLayout = view.findViewById(R.id.shimmer_view_container);
        this.scrollView = view.findViewById(R.id.scrollView2);
        this.swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        this.emptyView = view.findViewById(R.id.empty_view);

        this.progressDialog = new ProgressDialog(getActivity(), 8);
        this.progressDialog.setCancelable(false);

        this.withdrawButton.setOnClickListener(new ClickActionListener(this, 8));
        this.amountInput.getEditText().setOnEditorActionListener(new AmountEditorListener(this));

        this.addMoneyButton.setOnClickListener(new AddMoneyClickListener(this, view, 3));

        // While refreshing, loadData skips the shimmer and keeps the content visible.
        this.swipeRefreshLayout.setOnRefreshListener(this::loadData);
        this.swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.blue_700));

        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on every resume, so balance and history are refetched after returning from
        // another screen.
        loadData();
    }
}
