/*
 * Mutable result of a font fetch; the fields hold 0 and null until assigned.
 */
package unnamed;

import android.net.Uri;

/**
 * A fetched font file and the provider's result code (0 is OK).
 */
public final class FontInfo {
    public int resultCode;
    public Uri uri;
}
