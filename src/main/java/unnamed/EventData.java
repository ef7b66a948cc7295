/*
 * Transition base that owns its listener list; removeListener returns this so calls can chain, and
 * it drops only the first matching entry.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A transition with the listeners told of its events.
 */
public abstract class EventData {
    public final ArrayList<EventListener> listeners = new ArrayList<>();

    public EventData removeListener(EventListener listener) {
        listeners.remove(listener);
        return this;
    }
}
