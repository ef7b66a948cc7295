/*
 * Receives an int state whenever a view it controls changes.
 */
package unnamed;

/**
 * Updated when a view it controls changes.
 */
public interface ViewController {
    void update(int state);
}
