/*
 * Adapts the platform InputContentInfo to RichContentSource by forwarding each getter to the
 * wrapped object; getContent hands back that object itself.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Rich content committed by a keyboard, read through the platform InputContentInfo.
 */
public final class ContentInfoWrapper implements RichContentSource {
    public final InputContentInfo info;

    public ContentInfoWrapper(InputContentInfo info) {
        this.info = info;
    }

    @Override
    public Uri getContentUri() {
        return info.getContentUri();
    }

    @Override
    public ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    @Override
    public Object getContent() {
        return info;
    }

    @Override
    public void release() {
        // Gives up the read permission on the content URI, so read the content before calling
        // this; reads of the URI afterwards may fail.
        info.releasePermission();
    }
}
