package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * A content source that exposes the content, its description and its URIs.
 */
public interface RichContentSource {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getContent();

    void release();
}
