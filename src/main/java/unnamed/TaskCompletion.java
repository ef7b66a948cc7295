/*
 * Play services TaskCompletionSource over Object with nothing added; completing it completes the
 * Task it hands out.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskCompletion extends TaskCompletionSource<Object> {
}
