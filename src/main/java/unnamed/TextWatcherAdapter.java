/*
 * TextWatcher that acts only once an edit is complete, running one Runnable each time; kind is
 * stored but never read.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Runs callback after every edit of a bet row's number or amount (kind 1, the only kind), so the
 * slip is saved as it is typed.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final int kind;
    public final Runnable callback;

    public TextWatcherAdapter(Runnable callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Left empty because callback needs only the finished text, which afterTextChanged provides
     * once the Editable holds the new content.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Fires once per change, so every keystroke in a watched field runs callback on the
        // editing thread.
        callback.run();
    }
}
