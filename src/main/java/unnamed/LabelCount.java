/*
 * Holds a text label and an integer count and writes both to a Parcel, label first, so whatever
 * reads them back must read them in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabelCount implements Parcelable {
    public String label;
    public int count;

    public LabelCount(String label, int count) {
        this.label = label;
        this.count = count;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeInt(this.count);
    }

    public static final Creator<LabelCount> CREATOR = new ParcelCreator(8);

    public LabelCount() {
    }
}
