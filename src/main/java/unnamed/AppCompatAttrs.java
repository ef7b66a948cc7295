/*
 * Points at appcompat's own styleable arrays, not copies, so writing into them would change the
 * library's arrays.
 */
package unnamed;

import androidx.appcompat.R;

/**
 * The appcompat attribute arrays the widget helpers read.
 */
public final class AppCompatAttrs {
    public static final int[] BUTTON_ATTRS = R.styleable.CompoundButton;
    public static final int[] TEXT_VIEW_ATTRS = R.styleable.AppCompatTextView;
    public static final int[] themeAttrs = R.styleable.AppCompatTheme;
}
