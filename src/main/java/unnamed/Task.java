/*
 * Single method that does some work and returns its result as an Object.
 */
package unnamed;

/**
 * A unit of work run under a guard; returns its result.
 */
public interface Task {
    Object execute();
}
