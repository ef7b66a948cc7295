/*
 * A text field's icon button paired with the tint list meant for it, both null until assigned.
 */
package unnamed;

import android.content.res.ColorStateList;

import com.google.android.material.internal.CheckableImageButton;

/**
 * The icon of a text field and its tint.
 */
public final class IconLayout {
    public CheckableImageButton iconButton;
    public ColorStateList iconTint;
}
