package unnamed;

/**
 * A flow that can be collected.
 */
public interface SourceFlow extends Flow {
}
