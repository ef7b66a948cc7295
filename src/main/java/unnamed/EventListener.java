/*
 * Transition lifecycle callbacks with empty defaults, so an implementer overrides only the events
 * it needs. Events about one transition receive its EventData, while start, stop, pause and resume
 * carry no argument.
 */
package unnamed;

/**
 * Listener of transition events; every event is ignored unless overridden.
 */
public interface EventListener {
    default void onStart() {}

    default void onEventAdded(EventData event) {}

    default void onEventRemoved(EventData event) {}

    default void onStop() {}

    default void onEnd(EventData event) {}

    default void onEventStarted(EventData event) {}

    default void onEventPaused() {}

    default void onEventResumed() {}

    default void onTrigger(EventData event) {}

    default void onEventCancelled(EventData event) {}
}
