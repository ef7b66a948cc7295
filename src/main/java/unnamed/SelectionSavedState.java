/*
 * Only the super state comes from the parcel here, so selection stays 0 until the caller reads it
 * in.
 */
package unnamed;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state of a selectable view. The constructor reads the super state; the caller reads the selection.
 */
public final class SelectionSavedState extends AbsSavedState {
    public int selection;

    public SelectionSavedState(Parcel parcel) {
        super(parcel);
    }
}
