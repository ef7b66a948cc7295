/*
 * Inflates the contact layout, wires its three buttons to ContactClickListener with cases 0 to 2,
 * and starts an asynchronous fetch of the settings row. The reply fills phone, email and whatsapp,
 * which the listeners read at click time, so a tap before the reply arrives finds them null.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavirio.kolkataff.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Support screen: call, e-mail or WhatsApp the support contact from the backend's settings row.
public class ContactFragment extends BaseFragment {

    // Null until the settings arrive; ContactClickListener does nothing for a missing value.
    public String phone, email, whatsapp;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact, container, false);
        view.findViewById(R.id.btn_call).setOnClickListener(new ContactClickListener(this, 0));
        view.findViewById(R.id.btn_email).setOnClickListener(new ContactClickListener(this, 1));
        view.findViewById(R.id.btn_whatsapp).setOnClickListener(new ContactClickListener(this, 2));
        SupabaseHelper.fetchSettings(new LogListener() {
            @Override
            public void onInfo(String body) {
                try {
                    // Only the first row is read. An empty array or a body that isn't JSON throws
                    // JSONException and leaves the three fields unchanged.
                    JSONObject settings = new JSONArray(body).getJSONObject(0);
                    // optString gives an empty string, not null, for a missing key, so a missing
                    // value arrives here as empty.
                    phone = settings.optString("support_phone");
                    email = settings.optString("support_email");
                    whatsapp = settings.optString("whatsapp");
                } catch (JSONException ignored) {
                }
            }

            @Override
            public void onError(String message) {
            }
        });
        return view;
    }
}
