/*
 * Gives Payload a Parcelable creator so it can be read from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The object a PayloadHolder carries. Nothing here reads its fields, so the creator only steps
 * over the object.
 */
public final class Payload {
    public static final Parcelable.Creator<Payload> CREATOR = new Parcelable.Creator<Payload>() {
        @Override
        public Payload createFromParcel(Parcel parcel) {
            // readHeader returns the object's end position, so moving there skips the whole body
            // and no field is kept.
            parcel.setDataPosition(ParcelReader.readHeader(parcel));
            return new Payload();
        }

        @Override
        public Payload[] newArray(int size) {
            return new Payload[size];
        }
    };
}
