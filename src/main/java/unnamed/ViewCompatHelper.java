/*
 * Thin wrappers over androidx ViewCompat for receiving content and for storing attribute data used
 * in layout inspection.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/**
 * View helpers.
 */
public final class ViewCompatHelper {
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat content) {
        // Returns the part of content the view's listeners did not consume, or null when all of it
        // was consumed.
        return ViewCompat.performReceiveContent(view, content);
    }

    public static void saveAttributeDataForStyleable(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray array, int defStyleAttr) {
        // defStyleRes is fixed at 0; ViewCompat stores this data only on API 29 and later and does
        // nothing on older platforms.
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, array, defStyleAttr, 0);
    }
}
