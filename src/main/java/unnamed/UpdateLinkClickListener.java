/*
 * Dialog button handler on the home screen that opens the stored update URL with an ACTION_VIEW
 * intent and then finishes HomeActivity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.quavirio.kolkataff.HomeActivity;

public final class UpdateLinkClickListener implements DialogInterface.OnClickListener
{
    public final HomeActivity activity;
    public final String updateUrl;

    public UpdateLinkClickListener(HomeActivity activity, String updateUrl) {
        this.activity = activity;
        this.updateUrl = updateUrl;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HomeActivity activity = this.activity;
        String url = this.updateUrl;
        
        // If no app can handle the URL, startActivity throws and finish is skipped, so the home
        // screen stays open and the error is only logged.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception e) {
            Log.e("HomeActivity", "Could not open update link: " + e.getMessage());
        }
    }
}
