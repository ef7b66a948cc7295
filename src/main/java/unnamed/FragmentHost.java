package unnamed;

import androidx.fragment.app.FragmentManager;

/**
 * Manages the fragments of an activity or fragment.
 */
public abstract class FragmentHost extends FragmentManager {
}
