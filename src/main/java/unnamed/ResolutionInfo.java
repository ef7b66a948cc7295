/*
 * Parcel creator for the resolution inside a sign-in response. It skips the object's contents and
 * returns an instance that has no fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The account resolution inside a sign-in response. Nothing here reads its fields, so the creator
 * only steps over the object.
 */
public final class ResolutionInfo {
    public static final Parcelable.Creator<ResolutionInfo> CREATOR = new Parcelable.Creator<ResolutionInfo>() {
        @Override
        public ResolutionInfo createFromParcel(Parcel parcel) {
            // Moves the parcel to the position that readHeader returns, so the object's body is
            // never read and the next read starts past it.
            parcel.setDataPosition(ParcelReader.readHeader(parcel));
            return new ResolutionInfo();
        }

        @Override
        public ResolutionInfo[] newArray(int size) {
            return new ResolutionInfo[size];
        }
    };
}
