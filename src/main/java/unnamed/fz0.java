package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The Google sign-in store: saved account and options, in preferences b guarded by lock a.
 */
public final class fz0 {
    private static fz0 instance;
    public final ReentrantLock a = new ReentrantLock();
    public final SharedPreferences b;

    private fz0(Context context) {
        this.b = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static synchronized fz0 a(Context context) {
        if (instance == null) {
            instance = new fz0(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The saved default account, as stored.
     */
    public String b() {
        String id = e("defaultGoogleSignInAccount");
        return id == null ? null : e(f("googleSignInAccount", id));
    }

    public String e(String key) {
        this.a.lock();
        try {
            return this.b.getString(key, null);
        } finally {
            this.a.unlock();
        }
    }

    public static String f(String prefix, String id) {
        return prefix + ":" + id;
    }
}
