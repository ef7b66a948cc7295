/*
 * Job whose handleException reports every throwable to ColorStateListLoader.reportError together
 * with its scope and then returns true.
 */
package unnamed;

public class ErrorHandlingJob extends BaseJob
{
    public ErrorHandlingJob(final CoroutineContext coroutineContext, final boolean b) {
        super(coroutineContext, b);
    }
    
    @Override
    public final boolean handleException(final Throwable t) {
        ColorStateListLoader.reportError(this.scope, t);
        return true;
    }
}
