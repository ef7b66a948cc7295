/*
 * Immutable pair set once in the constructor; the list is stored as given, not copied.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A list of strings and one more string, read from a SafeParcelable.
 */
public final class StringListParcel {
    public final ArrayList<String> strings;
    public final String value;

    public StringListParcel(ArrayList<String> strings, String value) {
        this.strings = strings;
        this.value = value;
    }
}
