/*
 * Handles server responses for GunturFFActivity, choosing by mode. Mode 0 reads a status object
 * and applies it through ColorStateListLoader. When maintenance is on, betting is disabled or
 * Guntur is disabled, it posts a StatusRunnable to the UI thread. Any other mode reads a balance
 * and posts a ResponseUiRunnable with 0 on success or 1 on failure.
 */
package unnamed;

import com.quavirio.kolkataff.GunturFFActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResponseCallback implements LogListener {

	public final int mode;
	public final GunturFFActivity activity;

	public ResponseCallback(GunturFFActivity activity,int mode){
		this.mode=mode;
		this.activity = activity;
	}
	
	private final void ignoreResponse(String response){
		//ignored
	}
	
	@Override
	public final void onInfo(String response){
		final int mode=this.mode;
		final GunturFFActivity activity = this.activity;

		switch (mode) {
		case 0:
	        
	        JSONObject obj;
	        try {
	            obj = new JSONObject(response);
	        } 
	        catch (Exception e) {
	            // An unparseable status response is dropped with no UI update.
	            return;
	        }
			
			ColorStateListLoader.apply(obj);
	        
	        boolean maintenanceMode = obj.optBoolean("maintenance_mode", false);
	        boolean bettingDisabled = obj.optBoolean("betting_disabled", false);
	        // Missing keys mean no maintenance, betting allowed and Guntur enabled, so an empty
	        // object posts nothing.
	        boolean gunturEnabled = obj.optBoolean("guntur_enabled", true);
			
	        if (maintenanceMode || bettingDisabled || !gunturEnabled) {
				activity.runOnUiThread(
					new StatusRunnable(this, maintenanceMode, obj, 1));
	        }

			return;
		default:

			try {
				JSONArray array = new JSONArray(response);
				if (array.length() > 0) {
					// The balance comes from the first array element, or 0.0 when that key is
					// absent. It is stored before posting, so the UI runnable reads the new value;
					// an empty array posts nothing.
					activity.totalAmount = array.getJSONObject(0).optDouble("balance", 0.0);
					activity.runOnUiThread(
						new ResponseUiRunnable(this, 0));
				}
			} 
			catch(Exception e){
				activity.runOnUiThread(new ResponseUiRunnable(this, 1));
			}
			return;
		}
    }

	@Override
	public final void onError(String response){
		final int mode=this.mode;
	
		// Errors in mode 0 are ignored; other modes report them like a parse failure.
		switch (mode) {
		case 0:
			break;

		default:
		
			final GunturFFActivity activity = this.activity;

			final ResponseUiRunnable task = new ResponseUiRunnable(this,1);
			
			activity.runOnUiThread(task);
			break;
		}

	}

}
