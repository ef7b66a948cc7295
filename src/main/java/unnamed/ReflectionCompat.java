/*
 * Shared static state: whether the device runs API 27 or later, a cached Method, and a
 * reflection-failed flag.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionCompat {
    public static final boolean IS_API_27_OR_LATER = Build.VERSION.SDK_INT >= 27;
    public static Method sMethod;
    public static boolean reflectionFailed;

}
