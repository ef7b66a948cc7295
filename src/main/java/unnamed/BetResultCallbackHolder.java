/*
 * Holds one scene root in a public mutable field.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * Holds the scene root whose running transitions are tracked.
 */
public class BetResultCallbackHolder {
    public ViewGroup sceneRoot;
}
