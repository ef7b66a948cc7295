/*
 * Handles the buttons of the Guntur bet screen, with one listener instance per action code. The
 * submit path reads the baji from the launching intent and checks the bet window. It then walks
 * every child of betRowsContainer, validating each non-blank row and summing the amounts, and
 * stops at the first bad row with a Snackbar. Only when some row is filled and the sum fits the
 * activity's totalAmount does it show loading, disable submit and pass the bets to
 * SupabaseHelper.requestBets with a ResultRouter.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.quavirio.kolkataff.GunturFFActivity;
import com.quavirio.kolkataff.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Click handler for the Guntur screen: action 0 closes the screen, action 1 adds a row,
 * any other action validates the entered bets and submits them.
 */
public final class GunturBetClickListener implements View.OnClickListener {
	public final int action;
	public final GunturFFActivity activity;

	public GunturBetClickListener(GunturFFActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		int action = this.action;
		GunturFFActivity activity = this.activity;
		switch (action) {
			case 0:
                activity.finish();
                return;
			case 1:
				// saveRows runs after addRow, so it sees the new row.
				activity.addRow(true);
				activity.saveRows();
				return;
			default:
				betWithIntValidationChain(activity);
				return;
		}
	}

	private static void betWithIntValidationChain(GunturFFActivity activity) {
	                GunturFFActivity gunturFFActivity = activity;
	                // A missing extra defaults to 0, and that 0 goes unchanged to the window check
	                // and the request.
	                int baji = gunturFFActivity.getIntent().getIntExtra("baji", 0);

		        // Betting is only allowed while the bazi is open
		        if (!BetWindowChecker.isOpen(gunturFFActivity, BetGameType.GUNTUR, baji)) {
			  new SweetAlertDialog(gunturFFActivity, 1)
				  .setTitleText("Bazi Closed")
				  .setContentText("This bazi is now closed for betting.")
				  .show();
			  return;
		        }

		String gameType = gunturFFActivity.singleRadio.isChecked() ? "single" : "patti";
		int totalAmount = 0;
		boolean hasBets = false;

		// Child 0 is the slip's notice (messageView), so child i is row i.
		for (int i = 0; i < gunturFFActivity.betRowsContainer.getChildCount(); i++) {
			View row = gunturFFActivity.betRowsContainer.getChildAt(i);
			EditText etNumber = row.findViewById(R.id.et_number);
			EditText etAmount = row.findViewById(R.id.et_amount);

			// Children that lack either field are skipped silently.
			if (etNumber != null && etAmount != null) {
				String number = etNumber.getText().toString().trim();
				String amountStr = etAmount.getText().toString().trim();

				// A row counts when either field has text, so a number with a blank amount still
				// fails the minimum below.
				if (!number.isEmpty() || !amountStr.isEmpty()) {
					// Length is checked before digits, so "1a2" under patti passes this length
					// check and fails the digits-only check.
					if (gameType.equals("single") && number.length() != 1) {
						Snackbar.make(gunturFFActivity.submitButton,
								"Row " + i + ": Single must be 1 digit", Snackbar.LENGTH_SHORT).show();
						return;
					}

					if (gameType.equals("patti") && number.length() != 3) {
						Snackbar.make(gunturFFActivity.submitButton,
								"Row " + i + ": Patti must be 3 digits", Snackbar.LENGTH_SHORT).show();
						return;
					}

					if (!number.matches("\\d+")) {
						Snackbar.make(gunturFFActivity.submitButton,
								"Row " + i + ": Number must contain digits only", Snackbar.LENGTH_SHORT).show();
						return;
					}

					int amount;
					try {
						// A blank amount becomes 0. Text beyond int range throws and is reported
						// as invalid.
						amount = amountStr.isEmpty() ? 0 : Integer.parseInt(amountStr);
					} catch (NumberFormatException nfe) {
						Snackbar.make(gunturFFActivity.submitButton,
								"Row " + i + ": Enter a valid amount", Snackbar.LENGTH_SHORT).show();
						return;
					}

					if (amount < 10) {
						Snackbar.make(gunturFFActivity.submitButton,
								"Row " + i + ": Min amount ₹10", Snackbar.LENGTH_SHORT).show();
						return;
					}

					// For example, rows of 10 and 25 give a total of 35.
					totalAmount += amount;
					hasBets = true;
				}
			}
		}

		if (!hasBets) {
			Snackbar.make(gunturFFActivity.submitButton, "Please enter at least one bet", Snackbar.LENGTH_SHORT).show();
			return;
		}

		// A total of 35 against a totalAmount field of 30 shows this dialog, and nothing is sent.
		if (totalAmount > gunturFFActivity.totalAmount) {
			new SweetAlertDialog(gunturFFActivity, 1)
					.setTitleText("Insufficient Balance")
					.setContentText("Total amount: ₹" + totalAmount)
					.show();
			return;
		}

		gunturFFActivity.loadingDialog.show();
		// Disabled before the request is sent, and nothing here re-enables it.
		gunturFFActivity.submitButton.setEnabled(false);
		String userId = gunturFFActivity.session.getUserId();
		String gameName = "guntur";
		// Today's date as day-month-year in the default locale.
		String marketDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
		SupabaseHelper.requestBets(userId, gameName, marketDate, baji,
				new ResultRouter(gunturFFActivity, gameType, userId, baji, marketDate, totalAmount, 0));
	}
}
