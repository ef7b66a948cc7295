/*
 * The constructor reads nothing from the parcel, so instances carry no data.
 */
package unnamed;

import android.os.Parcel;

/**
 * The saved state of one fragment. Nothing here reads its contents.
 */
public final class StoredFragmentState {
    public StoredFragmentState(Parcel parcel) {
    }
}
