package unnamed;

import android.app.Activity;

/**
 * An activity whose options menu is rebuilt on request.
 */
public class HostActivity extends Activity {
}
