/*
 * Carries a background result back as a Runnable. The constructor that is called fixes mode, and
 * run() casts payload according to that mode. Since these two constructors are the only ones that
 * set the final fields, the cast always matches the payload type.
 */
package unnamed;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.utils.Utils;
import com.quavirio.kolkataff.AddBankActivity;

import java.io.InputStream;

/**
 * One Runnable serves two jobs, chosen by mode. Mode 0 reports a bank-save result on
 * AddBankActivity; mode 1 closes the stream if the flag is set.
 */
public final class BankSaveRunnable implements Runnable {
	public final int mode;
	public final Object payload;
	public final boolean flag;

	public BankSaveRunnable(BankSaveTask task, boolean success) {
		mode = 0;
		payload = task;
		flag = success;
	}

	public BankSaveRunnable(boolean success, InputStream stream) {
		mode = 1;
		flag = success;
		payload = stream;
	}

	@Override
	public final void run() {
		int mode = this.mode;
		Object payload = this.payload;
		boolean flag = this.flag;
		switch (mode) {
			case 0:
				BankSaveTask task = (BankSaveTask) payload;
				AddBankActivity activity = task.activity;
				boolean flag1 = flag;
				// When ActivityUtils.isActive reports false, nothing is cancelled or shown.
				if (ActivityUtils.isActive(activity)) {
					activity.loadingDialog.cancel();
					if (flag1) {
						SweetAlertDialog dialog = new SweetAlertDialog(activity, 2)
								.setTitleText("Updated")
								.setContentText("Bank details saved successfully")
								.setConfirmClickListener(new DelegatingCallback(task, 1));
						// Because the dialog cannot be cancelled, it closes only through its
						// confirm listener, which receives the task.
						dialog.setCancelable(false);
						dialog.show();
					} else {
						// The button is re-enabled only on failure, so a retry is possible; on
						// success it stays as it was.
						activity.addBankButton.setEnabled(true);
						new SweetAlertDialog(activity, 3)
								.setTitleText("Please Log In Again")
								.setContentText("Your session has expired. Please log in again to save your bank details.")
								.setConfirmText("Log In")
								.setConfirmClickListener(new DelegatingCallback(activity, 0))
								.show();
					}
				}
				return;
			// Every mode other than 0 lands here. The stream is closed only when flag is true;
			// otherwise the caller keeps it open.
			default:
				boolean flag2 = flag;
				if (flag2) Utils.closeQuietly((InputStream) payload);
				return;
		}
	}
}
