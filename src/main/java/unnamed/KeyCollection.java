/*
 * Holds a key set's keys in a mutable list, together with the id of its primary key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A Tink key set: its keys and the id of the primary one.
 */
public final class KeyCollection {
    /**
     * The reference is final but the list is not; getKeys returns it live, so callers add keys to
     * it directly. primaryId stays 0 until set.
     */
    public final List<KeyEntry> keys = new ArrayList<>();
    public int primaryId;

    public List<KeyEntry> getKeys() {
        return keys;
    }

    public int getPrimaryId() {
        return primaryId;
    }
}
