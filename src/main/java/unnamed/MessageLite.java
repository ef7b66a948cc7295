package unnamed;

/**
 * A protobuf-lite message (MessageLite).
 */
public interface MessageLite {
}
