/*
 * Restores a checkable view's state; checked stays false until the caller sets it from the parcel.
 */
package unnamed;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state of a checkable view. The constructor reads the super state; the caller reads the flag.
 */
public final class CheckedSavedState extends AbsSavedState {
    public boolean checked;

    public CheckedSavedState(Parcel parcel) {
        super(parcel);
    }
}
