/*
 * Applies a tint list and a content description to a checkable icon button in one call; the tint
 * replaces any earlier one, and the description is what accessibility services read.
 */
package unnamed;

import android.content.res.ColorStateList;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Helpers of text field icons.
 */
public final class IconUtils {
    public static void applyIconState(CheckableImageButton button, ColorStateList tint, CharSequence description) {
        button.setImageTintList(tint);
        button.setContentDescription(description);
    }
}
