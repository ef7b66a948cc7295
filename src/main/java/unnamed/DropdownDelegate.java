/*
 * Holds the text view and a popup flag; subclasses implement updateEndIcon to draw the icon for a
 * given popup state.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

/**
 * End icon of a dropdown text field, which follows whether the popup shows.
 */
public abstract class DropdownDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;

    public abstract void updateEndIcon(boolean popupShowing);
}
