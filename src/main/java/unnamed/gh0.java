package unnamed;

/**
 * Supplies the schema info of datastore protobuf message classes.
 */
public interface gh0 {
}
