/*
 * Reads a saved back stack from a parcel. It reads a string list of fragments and then a typed
 * list of transaction states; parcels are read by position, so this order must match the order
 * they were written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A saved back stack of a fragment manager: its fragments and transactions.
 */
public final class ResultEntryState {
    public static final Parcelable.Creator<ResultEntryState> CREATOR = new ParcelCreator(5);
    public final ArrayList<String> fragments;
    public final ArrayList<BackStackRecordState> transactions;

    public ResultEntryState(Parcel parcel) {
        this.fragments = parcel.createStringArrayList();
        this.transactions = parcel.createTypedArrayList(BackStackRecordState.CREATOR);
    }
}
