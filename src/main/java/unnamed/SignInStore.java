/*
 * Process-wide singleton over the sign-in preferences file. getInstance creates it once from the
 * application context. get reads a string while holding the lock. getSavedDefaultAccount chains
 * two reads: it reads the default account id, then the entry stored under that id's prefixed key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The Google sign-in store: saved account and options, in preferences guarded by a lock.
 */
public final class SignInStore {
    private static SignInStore instance;
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    private SignInStore(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized on the class, so two threads calling at once cannot build two instances.
     */
    public static synchronized SignInStore getInstance(Context context) {
        if (instance == null) {
            // Using the application context keeps the singleton from holding an activity for the
            // life of the process.
            instance = new SignInStore(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The saved default account, as stored.
     */
    public String getSavedDefaultAccount() {
        String id = get("defaultGoogleSignInAccount");
        // With id "123" the second read looks up "googleSignInAccount:123"; each read takes the
        // lock separately, so a write can land between the two reads.
        return id == null ? null : get(prefKey("googleSignInAccount", id));
    }

    public String get(String key) {
        this.lock.lock();
        try {
            return this.prefs.getString(key, null);
        } finally {
            this.lock.unlock();
        }
    }

    public static String prefKey(String prefix, String id) {
        return prefix + ":" + id;
    }
}
