/*
 * Takes boolean updates and a separate finish call; nothing here enforces their order.
 */
package unnamed;

public interface StateUpdater {
    void update(boolean value);

    void finish();
}
