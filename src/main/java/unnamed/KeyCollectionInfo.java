/*
 * Holds a key set's primary id and one description per key, as a message whose instances and
 * builders both come from dynamicMethod. addEntryInfo swaps in a new list each time instead of
 * changing the old one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The description of a key set: its primary key id and one KeyEntryInfo per key (Tink KeysetInfo).
 */
public final class KeyCollectionInfo extends DelegateHandle {
    /**
     * Shared prototype that newBuilder and case 4 both build from.
     */
    private static final KeyCollectionInfo DEFAULT_INSTANCE = new KeyCollectionInfo();
    public int primaryId;
    public List<KeyEntryInfo> entries = new ArrayList<>();

    public static DelegateBase newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public void setPrimaryId(int primaryId) {
        this.primaryId = primaryId;
    }

    /** Adds to a new list, so copies made before keep the old one. */
    public void addEntryInfo(KeyEntryInfo entry) {
        entries = new ArrayList<>(entries);
        entries.add(entry);
    }

    /** Makes instances and builders; this message has no schema or parser here. */
    @Override
    public Object dynamicMethod(int method) {
        // toIndex turns the requested method into a case number. Case 3 makes a new empty
        // instance, case 4 makes a builder over the prototype, and any other case gives null.
        switch (UrlBuilder.toIndex(method)) {
            case 3:
                return new KeyCollectionInfo();
            case 4:
                return new DelegateBase(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
