/*
 * RichContentSource backed by the platform InputContentInfo. Each getter forwards to the wrapped
 * object, getContent hands out that object itself, and release gives up the uri permission.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Content an input method commits, from API 25 on.
 */
public final class PlatformContentInfo implements RichContentSource {
    public final InputContentInfo info;

    public PlatformContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override
    public ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override
    public Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    @Override
    public Object getContent() {
        // Returns the wrapped InputContentInfo itself.
        return this.info;
    }

    @Override
    public void release() {
        // Gives up the read permission granted for the content uri; call it once reading is
        // finished.
        this.info.releasePermission();
    }
}
