/*
 * Wraps an InputConnection so that content committed by an input method is offered to the
 * DelegatingCallback before the wrapped connection sees it.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final DelegatingCallback listener;

    public ContentInputConnection(InputConnection inputConnection, DelegatingCallback delegatingCallback) {
        super(inputConnection, false);
        this.listener = delegatingCallback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        // On API 25 and above, a non-null InputContentInfo is wrapped in a ResponseHandler;
        // otherwise the callback receives null.
        ResponseHandler responseHandler = inputContentInfo != null && Build.VERSION.SDK_INT >= 25 ? new ResponseHandler(new ContentInfoWrapper(inputContentInfo), 21) : null;
        // A true result means the content is handled and the wrapped connection never sees it.
        if (this.listener.onCommitContent(responseHandler, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
