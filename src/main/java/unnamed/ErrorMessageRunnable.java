/*
 * Shows the outcome of a SettingsFragment request when run: a failed request (kind 1) shows text
 * as a short toast, and any other kind shows nothing.
 */
package unnamed;

import android.widget.Toast;

/**
 * Answer for SettingsFragment (ResponseHandler kind 23): kind 1, a failed request, shows its
 * message; kind 0 is a plain answer, for which the screen shows nothing more.
 */
public final class ErrorMessageRunnable implements Runnable {
    public final int kind;
    public final ResponseHandler handler;
    public final String text;

    public ErrorMessageRunnable(ResponseHandler handler, String text, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.text = text;
    }

    @Override
    public final void run() {
        SettingsFragment fragment = (SettingsFragment) handler.target;
        // The toast is skipped once ActivityUtils.isFragmentActive rejects the fragment, because
        // requireContext throws IllegalStateException on a detached fragment.
        if (kind == 1 && ActivityUtils.isFragmentActive(fragment)) {
            Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
