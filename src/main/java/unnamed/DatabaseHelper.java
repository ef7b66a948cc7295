/*
 * getDatabase asks the open helper for a writable database, which may create or upgrade it first;
 * helper must be set before the first call.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * Opens the event database; clock gives the time stamps.
 */
public final class DatabaseHelper {
    public SQLiteOpenHelper helper;
    public Clock clock;

    public SQLiteDatabase getDatabase() {
        return this.helper.getWritableDatabase();
    }
}
