/*
 * Immutable holder of a schema's default instance, info string and fields array, each stored as
 * passed in with no copying.
 */
package unnamed;

/**
 * A message's schema (protobuf RawMessageInfo): its default instance, info string and field names
 * in field-number order.
 */
public final class MessageSchema {
    public final DelegateHandle defaultInstance;
    public final String info;
    public final Object[] fields;

    public MessageSchema(DelegateHandle defaultInstance, String info, Object[] fields) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.fields = fields;
    }
}
