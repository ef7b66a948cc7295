/*
 * TextHelperImpl that keeps the TextView it serves; the inherited emoji and caps setters still do
 * nothing.
 */
package unnamed;

import android.widget.TextView;

public final class TextWatcherHolder extends TextHelperImpl {
    public final TextView textView;

    public TextWatcherHolder(TextView textView) {
        this.textView = textView;
    }
}
