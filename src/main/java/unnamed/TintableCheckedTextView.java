/*
 * AppCompatCheckedTextView with only the Context constructor, so layout inflation, which needs a
 * constructor that also takes an AttributeSet, can't create it.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatCheckedTextView;

public class TintableCheckedTextView extends AppCompatCheckedTextView {
    public TintableCheckedTextView(Context context) {
        super(context);
    }
}
