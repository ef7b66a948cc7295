/*
 * Holds the EditText; subclasses react in onCleared once its text is cleared.
 */
package unnamed;

import android.widget.EditText;

/**
 * A text field with a clear-text icon; told when its text was cleared.
 */
public abstract class SearchField {
    public EditText editText;

    public abstract void onCleared();
}
