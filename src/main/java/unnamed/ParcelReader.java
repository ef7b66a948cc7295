/*
 * Static front over gms SafeParcelReader. A read calls readHeader to get the object's end
 * position, then reads or skips each field by that field's header, and finishes with ensureAtEnd
 * against the same end position. readParcelable differs from the plain delegates: it handles an
 * empty field and re-aligns the parcel itself.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Reads SafeParcelable objects field by field (gms SafeParcelReader under the names used here).
 */
public final class ParcelReader {
    /** Reads the object header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        // The returned value is an absolute parcel position, meant to be passed to ensureAtEnd
        // later.
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    /** Null when the field is empty; otherwise the creator's object, the parcel left after the field. */
    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        // The field's size is taken from its header before any of its bytes are read.
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        // Jumps to the field's end whatever the creator consumed, so the parcel lands on the next
        // field, e.g. size 12 read from position 40 ends at 52.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static int readSize(Parcel parcel, int header) {
        return SafeParcelReader.readSize(parcel, header);
    }

    /** Throws unless the field holds exactly size bytes. */
    public static void ensureSize(Parcel parcel, int header, int size) {
        // E.g. expecting 4 but finding 8 throws "Expected size 4 got 8".
        int actual = readSize(parcel, header);
        if (actual != size) {
            throw new SafeParcelReader.ParseException("Expected size " + size + " got " + actual, parcel);
        }
    }

    public static void skipField(Parcel parcel, int header) {
        // Moves past the field by its size without reading it.
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        // SafeParcelReader throws when the current position is not end.
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
