package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewHelper {

    public final TextView view;

    public final BetResultCallback textHelper;


    public TextViewHelper(TextView view) {
        this.view = view;
        textHelper = new BetResultCallback(view);
    }

    /**
     * Reads the enabled flag from the specified attributes and applies it.
     *
     * @param attrs        the attributes from which to read the flag
     * @param defStyleAttr the default style resource identifier
     */
    public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        boolean enabled;
        final TypedArray array = view.getContext().obtainStyledAttributes(attrs,
                AppCompatAttrs.TEXT_VIEW_ATTRS, defStyleAttr, 0);
        try {
            enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
        } finally {
            array.recycle();
        }
        setEmojiEnabled(enabled);
    }

    public final void setAllCaps(boolean allCaps) {
        ((TextHelperImpl) textHelper.target).setAllCaps(allCaps);
    }

    public final void setEmojiEnabled(boolean enabled) {
        ((TextHelperImpl) textHelper.target).setEmojiEnabled(enabled);
    }
}
