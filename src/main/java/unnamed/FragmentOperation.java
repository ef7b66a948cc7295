/*
 * Mutable pairing of a fragment with the view state it should reach; both fields are unset until
 * assigned.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A pending change of a fragment's view and the state its view ends in.
 */
public final class FragmentOperation {
    public Fragment fragment;
    public int finalState;
}
