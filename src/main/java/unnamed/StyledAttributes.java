/*
 * Obtains a TypedArray for a view from its attribute set, theme and default style attribute, and
 * passes color lookups and recycling through to it; owner, first, second and third are not touched
 * by these methods.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Styled attributes read from a view's attribute set; its other fields hold a login owner or an
 * HTTP request (url, body, api key).
 */
public final class StyledAttributes {
    public TypedArray array;
    public Object owner;
    public Object first;
    public Object second;
    public Object third;

    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        StyledAttributes attributes = new StyledAttributes();
        // Passing 0 as defStyleRes leaves defaults to defStyleAttr and the theme alone.
        attributes.array = context.obtainStyledAttributes(set, attrs, defStyleAttr, 0);
        return attributes;
    }

    public ColorStateList getColorStateList(int index) {
        // Returns null when the attribute at index is not set.
        return this.array.getColorStateList(index);
    }

    public void recycle() {
        // TypedArray objects are pooled, so neither array nor getColorStateList may be used after
        // this call.
        this.array.recycle();
    }
}
