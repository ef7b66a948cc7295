/*
 * A placeholder for a saved back stack entry, recreated from a parcel through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One saved back stack entry of a fragment manager. Nothing here reads its contents.
 */
public final class BackStackRecordState {
    public static final Parcelable.Creator<BackStackRecordState> CREATOR = new ParcelCreator(4);

    public BackStackRecordState(Parcel parcel) {
    }
}
