/*
 * Saved range-view state. The constructor reads only the super state, and every other field keeps
 * its default until the caller reads it.
 */
package unnamed;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state of a range view. The constructor reads the super state; the caller reads the rest.
 */
public final class RangeSavedState extends AbsSavedState {
    public float startValue;
    public float endValue;
    public boolean active;
    public float step;
    public int firstIndex;
    public int lastIndex;
    public int count;
    public int offset;
    public int flags;
    public boolean fitToContents;
    public boolean hideable;

    public RangeSavedState(Parcel parcel) {
        super(parcel);
    }
}
