package unnamed;

/**
 * A suspended computation to resume.
 */
public interface Resumable {
}
