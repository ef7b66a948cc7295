/*
 * One unit of work that returns an untyped result from execute.
 */
package unnamed;

/**
 * Work done inside a database transaction.
 */
public interface DatabaseTask {
    Object execute();
}
