/*
 * Shows a progress dialog with no visible frame. Every constructor gives the AlertDialog window a
 * transparent background and stores a style code, and show() displays the dialog_progress layout.
 * Each activity-typed constructor fixes its own code (7, 0, 3, 2 and 5). Codes 1, 4 and 6 can come
 * only through the Context and int constructor.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.quavirio.kolkataff.AddBankActivity;
import com.quavirio.kolkataff.GunturFFActivity;
import com.quavirio.kolkataff.HomeActivity;
import com.quavirio.kolkataff.KolkataFFActivity;
import com.quavirio.kolkataff.R;
import com.quavirio.kolkataff.UploadAddMoneyActivity;

public final class ProgressDialog extends AlertDialog {

	public final int style;

	public ProgressDialog(Context activity, int style){
		super(activity);
		this.style = style;
		// The transparent background is set on the window in the constructor, before show, so only
		// the layout's own drawing is visible.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	public ProgressDialog(UploadAddMoneyActivity activity){
		super(activity);
		this.style=7;
    	getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
	public ProgressDialog(AddBankActivity activity){
		super(activity);
		this.style = 0;
    	getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	public ProgressDialog(HomeActivity activity){
		super(activity);
		this.style = 3;
    	getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
	
	public ProgressDialog(GunturFFActivity activity){
		super(activity);
		this.style = 2;
    	getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	public ProgressDialog(KolkataFFActivity activity){
		super(activity);
		this.style = 5;
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}


	@Override
	public final void show(){
		final ProgressDialog dialog=this;

		// Every case, default included, does the same two steps, so the style code does not change
		// what appears. setContentView follows super.show() because AlertDialog installs its own
		// content when first shown, which would replace a layout set earlier.
		switch(this.style){
			case 0:
				super.show();
				dialog.setContentView(R.layout.dialog_progress);
				break;
			case 1:
				super.show();
				dialog.setContentView(R.layout.dialog_progress);
				break;

			case 2: //GunturFFActivity
				super.show();
				dialog.setContentView(R.layout.dialog_progress);
				break;

			case 3: //HomeActivity
				super.show();
				dialog.setContentView(R.layout.dialog_progress);
				break;

			case 4:
				super.show();
				dialog.setContentView(R.layout.dialog_progress);
				break;

			case 5: //KolkataFFActivity
				super.show();
				dialog.setContentView(R.layout.dialog_progress);
				break;

			case 6:
				super.show();
				dialog.setContentView(R.layout.dialog_progress);
				break;

			case 7: //UploadAddMoneyActivity
				super.show();
				dialog.setContentView(R.layout.dialog_progress);
				break;

			default:
				super.show();
				dialog.setContentView(R.layout.dialog_progress);
				break;
		}
	}
}
