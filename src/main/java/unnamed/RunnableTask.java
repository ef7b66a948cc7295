/*
 * Single-method task contract; execute takes no input and returns nothing.
 */
package unnamed;

public interface RunnableTask {
    void execute();
}
