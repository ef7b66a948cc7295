package unnamed;

/**
 * Thrown when bytes are not a valid protobuf message.
 */
public class w60 extends Exception {
}
