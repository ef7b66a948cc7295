/*
 * Mutable slot for one Controller, null until someone assigns it.
 */
package unnamed;

/**
 * Holds the controller that pushes pending data on.
 */
public final class DataSourceHolder {
    public Controller controller;

    /**
     * Pushes pending data on.
     */
    public interface Controller {
        void dispatch();
    }
}
