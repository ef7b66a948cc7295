package unnamed;

/**
 * Thrown when bytes are not a valid protobuf message.
 */
public class InvalidProtocolBufferException extends Exception {
}
