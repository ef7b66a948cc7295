/*
 * Restores only the super state from a parcel and adds no fields of its own.
 */
package unnamed;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state of a pager view; the parcel holds its super state.
 */
public final class PagerSavedState extends AbsSavedState {
    public PagerSavedState(Parcel parcel) {
        super(parcel);
    }
}
