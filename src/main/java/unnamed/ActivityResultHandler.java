package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Receives the result of an activity started for a result.
 */
public interface ActivityResultHandler extends ActivityResultCallback<ActivityResult> {
}
