/*
 * Extends the gms OnFailureListener without adding methods, so an implementation supplies only
 * onFailure.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

public interface FailureListener extends OnFailureListener {
}
