/*
 * ContentBuilder that forwards each call to a ContentInfoCompat.Builder made from the clip and
 * source.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Builds received content from API 31 on.
 */
public final class PlatformContentBuilder implements ContentBuilder {
    public final ContentInfoCompat.Builder builder;

    public PlatformContentBuilder(ClipData clip, int source) {
        // Clip and source are fixed here; only the link uri and extras can be set afterwards.
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri uri) {
        this.builder.setLinkUri(uri);
    }

    @Override
    public void setExtras(Bundle extras) {
        this.builder.setExtras(extras);
    }

    @Override
    public ContentInfoCompat build() {
        return this.builder.build();
    }
}
