/*
 * Adapts the event listener interface to one DispatchRunnable. Only onTrigger runs it, on the
 * caller's thread, and the start, pause, resume and cancel events do nothing.
 */
package unnamed;

public final class RunnableCallback implements EventListener {
    public final DispatchRunnable runnable;

    public RunnableCallback(DispatchRunnable runnable){
        this.runnable=runnable;
    }

	@Override
	public final void onEventStarted(EventData y){}
	@Override
	public final void onEventPaused(){}
	@Override
	public final void onEventResumed(){}
	@Override
	public final void onTrigger(EventData y){
		this.runnable.run();
	}
	@Override
	public final void onEventCancelled(EventData y){}
}
