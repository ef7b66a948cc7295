/*
 * Parcels a record of a position, a gap direction, an unwanted-gap flag and per-span gap sizes,
 * with CREATOR to read it back. toString lists all four fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FullSpanItem implements Parcelable {

    @Override
    public final int describeContents() {
        return 0;
    }

    public int[] gapPerSpan;
    public int gapDir;
    public boolean hasUnwantedGapAfter;
    public int position;

    @Override
    public final String toString() {
        return "FullSpanItem{mPosition=" + position + ", mGapDir=" + gapDir + ", mHasUnwantedGapAfter=" + hasUnwantedGapAfter + ", mGapPerSpan=" + Arrays.toString(gapPerSpan) + '}';
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int i) {
        parcel.writeInt(position);
        parcel.writeInt(gapDir);
        parcel.writeInt(hasUnwantedGapAfter ? 1 : 0);
        int[] iArr = gapPerSpan;
        // A null or empty array is written as a single 0 count. Otherwise the count is followed by
        // writeIntArray, which writes its own length again, so a two-element array adds 2, 2 and
        // then the values.
        if (iArr == null || iArr.length <= 0) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(iArr.length);
        parcel.writeIntArray(gapPerSpan);
    }

    public static final Creator<FullSpanItem> CREATOR = new ParcelCreator(18);
}
