/*
 * Keeps the scope a job was started in; subclasses say in handleException whether they handled a
 * failure themselves.
 */
package unnamed;

/**
 * A job started in scope; handleException says whether it dealt with a failure itself.
 */
public abstract class BaseJob {
    public final CoroutineContext scope;

    public BaseJob(CoroutineContext scope, boolean active) {
        this.scope = scope;
    }

    public abstract boolean handleException(Throwable t);
}
