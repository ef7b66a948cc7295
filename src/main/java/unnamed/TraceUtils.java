/*
 * Static helper that reports whether Android system tracing is currently enabled, through
 * Trace.isEnabled.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceUtils {
	public TraceUtils(){
		super();
	}

	public static boolean isEnabled() {
		return Trace.isEnabled();
	}
}
