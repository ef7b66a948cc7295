/*
 * No-op implementations of all four EventListener callbacks, so subclasses override only the
 * events they need.
 */
package unnamed;

public abstract class EmptyEventListener implements EventListener
{
    @Override
    public void onStart() {}

    @Override
    public void onEventAdded(EventData event) {}

    @Override
    public void onEventRemoved(EventData event) {}

    @Override
    public void onStop() {}
}
