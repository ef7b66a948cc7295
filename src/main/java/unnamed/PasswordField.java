/*
 * Holds the password EditText; subclasses refresh the toggle state in updateState.
 */
package unnamed;

import android.widget.EditText;

/**
 * A password field with a show/hide toggle; told after the toggle to refresh its icon.
 */
public abstract class PasswordField {
    public EditText input;

    public abstract void updateState();
}
