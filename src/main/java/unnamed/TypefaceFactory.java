/*
 * Abstract typeface builder with one shared static instance; impl is null until something assigns
 * it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Builds a Typeface from fetched font files; impl is the one for this API level.
 */
public abstract class TypefaceFactory {
    public static TypefaceFactory impl;

    public abstract Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style);
}
