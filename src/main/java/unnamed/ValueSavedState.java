/*
 * AbsSavedState that restores only the super state from the parcel; value stays null until the
 * code that rebuilt it reads the rest of the parcel in the order it was written.
 */
package unnamed;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state holding one value. The constructor reads the super state; the caller reads the value.
 */
public final class ValueSavedState extends AbsSavedState {
    public Integer value;

    public ValueSavedState(Parcel parcel) {
        super(parcel);
    }
}
