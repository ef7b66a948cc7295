/*
 * Opens a named trace section; Android needs a matching Trace.endSection on the same thread.
 */
package unnamed;

import android.os.Trace;

/**
 * Opens a trace section.
 */
public final class Tracing {
    public static void begin(String name) {
        Trace.beginSection(name);
    }
}
