/*
 * Immutable pair of a payload and a flag.
 */
package unnamed;

/**
 * A payload and its flag; DEFAULT stands in when the parcel holds none.
 */
public final class PayloadHolder {
    /**
     * Shared instance with a null payload and a false flag.
     */
    public static final PayloadHolder DEFAULT = new PayloadHolder(null, false);
    public final Payload payload;
    public final boolean flag;

    public PayloadHolder(Payload payload, boolean flag) {
        this.payload = payload;
        this.flag = flag;
    }
}
