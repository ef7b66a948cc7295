/*
 * Two abstract hooks: the size measured against a given Schema, and the message as a
 * LiteralByteString.
 */
package unnamed;

/**
 * A protobuf message: its size under a schema and its serialized bytes.
 */
public abstract class AbstractMessageLite {
    public abstract int getSerializedSize(Schema schema);

    public abstract LiteralByteString toByteString();
}
