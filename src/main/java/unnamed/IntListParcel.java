/*
 * Parcelable that carries a result code and a list, written as a header-framed object whose
 * CREATOR is ParcelCreator code 22.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class IntListParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<IntListParcel> CREATOR = new ParcelCreator(22);
    public final int resultCode;
    public List items;

    public IntListParcel(int i, List list) {
        this.resultCode = i;
        this.items = list;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Field 1 is the 4-byte int resultCode and field 2 is the list. The position returned here
        // must be passed to finishObjectHeader after the last field is written.
        int beginObjectHeader = ActivityUtils.beginObjectHeader(out, 20293);
        ActivityUtils.writeHeader(out, 1, 4);
        out.writeInt(this.resultCode);
        ActivityUtils.writeList(out, 2, this.items);
        ActivityUtils.finishObjectHeader(out, beginObjectHeader);
    }
}
