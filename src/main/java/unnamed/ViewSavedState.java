/*
 * AbsSavedState that carries nothing beyond the super state read from the parcel.
 */
package unnamed;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state of a view; the parcel holds its super state.
 */
public final class ViewSavedState extends AbsSavedState {
    public ViewSavedState(Parcel parcel) {
        super(parcel);
    }
}
