/*
 * Deletes the named shared-preferences file through the context after null-checking both
 * arguments, returning the platform's success flag.
 */
package unnamed;

import android.content.Context;

public abstract class SharedPrefsUtil {
    public static final boolean deleteSharedPreferences(Context context, String str) {
        context.getClass();
        str.getClass();
        return context.deleteSharedPreferences(str);
    }
}
