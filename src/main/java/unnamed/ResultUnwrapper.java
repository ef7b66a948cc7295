/*
 * Pass-through helpers. recoverResult and intercepted return their argument unchanged, and
 * resumeCancellable resumes the continuation at once in the calling thread with no dispatch.
 * getDrawable loads a drawable through AppCompatResources.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class ResultUnwrapper {
    /**
     * A failure is already kept as a FailureResult, so the state is the result itself.
     */
    public static Object recoverResult(Object state) {
        return state;
    }

    /**
     * Nothing intercepts continuations here, so a continuation is its own intercepted one.
     */
    public static BaseContinuation intercepted(BaseContinuation continuation) {
        return continuation;
    }

    /**
     * Nothing intercepts continuations here, so this is a direct, immediate resumeWith call.
     */
    public static void resumeCancellable(BaseContinuation continuation, Object result) {
        continuation.resumeWith(result);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
