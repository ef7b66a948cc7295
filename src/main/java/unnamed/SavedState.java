/*
 * Parcelable holding one int. writeToParcel writes only openedItemId, so whatever reads it back
 * must read exactly one int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state of an ActionMenuPresenter: the id of the open submenu.
 */
public final class SavedState implements Parcelable {
    public int openedItemId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(openedItemId);
    }
}
