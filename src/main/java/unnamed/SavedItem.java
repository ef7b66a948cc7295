package unnamed;

import android.os.Parcelable;

/**
 * An item kept in an ItemSavedState.
 */
public interface SavedItem extends Parcelable {
}
