/*
 * Shows the logout screen. The fragment itself ends nothing and only wires its button, so the
 * whole logout runs from the click handler onward.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavirio.kolkataff.R;

// Logout screen: its button asks to confirm (ClickActionListener 7) before the session ends.
public class LogoutFragment extends BaseFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_logout, container, false);
        view.findViewById(R.id.btn_logout).setOnClickListener(new ClickActionListener(this, 7));
        return view;
    }
}
