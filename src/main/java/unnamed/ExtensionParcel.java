/*
 * Holds one sign-in options extension as a final version, type and Bundle. CREATOR is a
 * ParcelCreator built with 21, offered as this type's Parcelable.Creator.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * A sign-in options extension: its version, type and bundle.
 */
public final class ExtensionParcel {
    public static final Parcelable.Creator<ExtensionParcel> CREATOR = new ParcelCreator(21);
    public final int version;
    public final int type;
    public final Bundle bundle;

    public ExtensionParcel(int version, int type, Bundle bundle) {
        this.version = version;
        this.type = type;
        this.bundle = bundle;
    }
}
