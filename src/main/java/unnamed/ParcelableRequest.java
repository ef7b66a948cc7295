/*
 * Parcelable type for requests.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableRequest extends Parcelable {
}
