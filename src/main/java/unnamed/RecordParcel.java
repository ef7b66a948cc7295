/*
 * Immutable record of a version, name, timestamp, code and flag, all set once in the constructor.
 */
package unnamed;

/**
 * A versioned record: name, timestamp, code and flag.
 */
public final class RecordParcel {
    public final int version;
    public final String name;
    public final long timestamp;
    public final int code;
    public final boolean flag;

    public RecordParcel(int version, String name, long timestamp, int code, boolean flag) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.code = code;
        this.flag = flag;
    }
}
