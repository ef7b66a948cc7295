/*
 * Untyped slots shared by those jobs: a counter of active ones, their scope, the action and the
 * channel.
 */
package unnamed;

/**
 * State shared by the jobs draining one channel through action.
 */
public final class CollectJobState {
    public Object activeCounter;
    public Object scope;
    public Object action;
    public Object channel;
}
