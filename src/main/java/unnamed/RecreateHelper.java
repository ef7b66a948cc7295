/*
 * Static slots shared across the program. There is a Handler bound to the main looper, built once
 * when the class loads, and reflective Method and Field handles that nothing here assigns, so they
 * start null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflective handles for relaunching an activity through its ActivityThread on old APIs; null
 * where not looked up, so the plain recreate path is taken.
 */
public final class RecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Method relaunchMethod;
    public static Method stopMethod;
    public static Method stopMethodLegacy;
    public static Field tokenField;
    public static Field mainThreadField;
}
