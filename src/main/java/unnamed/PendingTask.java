/*
 * Abstract contract for an asynchronous result. It registers completion, success, failure and
 * cancellation listeners, each run on a given executor, and exposes the result, the exception and
 * the cancelled and successful state.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Each add method returns a Play services Task, so calls can be chained.
 */
public abstract class PendingTask {

    public abstract Task addOnCompleteListener(Executor executor, OnCompleteListener listener);

    public abstract Task addOnSuccessListener(Executor executor, OnSuccessListener handler);

    public abstract Task addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract Task addOnCanceledListener(Executor executor, OnFailureListener listener);

    public abstract Exception getException();

    public abstract Object getResult();

    public abstract Object getResultOfType(Class type);

    public abstract boolean isCanceled();

    public abstract boolean isSuccessful();

}
