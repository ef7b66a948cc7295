package unnamed;

/**
 * Supplies the schema info of protobuf message classes.
 */
public interface MessageInfoFactory {
}
