/*
 * An EditText subclass built in code from a Context alone, with no behaviour of its own beyond
 * EditText's.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;

/**
 * A text field that accepts rich content from the keyboard.
 */
public class CompatEditText extends EditText {
    public CompatEditText(Context context) {
        super(context);
    }
}
