/*
 * Continuation that sets up a coroutine's context state around each resume and undoes it
 * afterwards. A saved context and state pair lives in a per-thread slot. setThreadContext fills
 * the slot, afterResume restores from it and clears it, and restoreThreadContext reports whether
 * the slot was still filled. The constructor adds DispatchMarker.MARKER only when the context
 * lacks it.
 */
package unnamed;

public final class ThreadContextDispatch extends CallerFrameContinuation {

    public final ThreadLocal threadLocal;
    private volatile boolean threadLocalIsSet;

    public ThreadContextDispatch(ExecutionContext context, SuspendLambdaBase suspendLambdaBase) {
        super(context.get(DispatchMarker.MARKER) == null ? context.plus(DispatchMarker.MARKER) : context, suspendLambdaBase);
        this.threadLocal = new ThreadLocal();
        // Without a dispatcher the state is saved now and restored after resuming
        if (!(suspendLambdaBase.getContext().get(CoroutineContextKeys.DISPATCHER_KEY) instanceof ConstantsBase)) {
            Object state = ColorStateListLoader.saveContext(context, null);
            ColorStateListLoader.restoreContext(context, state);
            // Recording the pair here lets afterResume restore it before the next resume.
            setThreadContext(context, state);
        }
    }

    @Override
    public final void afterResume(Object obj) {
        // The saved pair is used once and then cleared, so a later resume on this thread does not
        // restore it again.
        if (this.threadLocalIsSet) {
            ContextPair pair = (ContextPair) this.threadLocal.get();
            if (pair != null) {
                ColorStateListLoader.restoreContext((ExecutionContext) pair.context, pair.state);
            }
            this.threadLocal.remove();
        }
        Object result = ResultMapper.toState(obj);
        ContinuationHandle delegate = this.continuation;
        ExecutionContext context = delegate.getContext();
        ThreadContextDispatch threadContextDispatch = null;
        Object state = ColorStateListLoader.saveContext(context, null);
        // NO_STATE means nothing was installed, so no dispatch is looked up.
        if (state != ColorStateListLoader.NO_STATE) {
            threadContextDispatch = FragmentBase.dispatchFor(delegate, context, state);
        }
        try {
            this.continuation.resumeWith(result);
        } finally {
            // Restores unless a dispatch exists whose restoreThreadContext returns false. The
            // finally block runs even if resumeWith throws.
            if (threadContextDispatch == null || threadContextDispatch.restoreThreadContext()) {
                ColorStateListLoader.restoreContext(context, state);
            }
        }
    }

    public final void setThreadContext(ExecutionContext context, Object obj) {
        // The flag is never reset, so only the ThreadLocal entry shows whether a pair is still
        // pending.
        this.threadLocalIsSet = true;
        this.threadLocal.set(new ContextPair(context, obj));
    }

    /**
     * Returns false only when setThreadContext ran earlier and the current thread's slot is now
     * empty; otherwise it returns true. In either case the slot is cleared.
     */
    public final boolean restoreThreadContext() {
        boolean wasSet = this.threadLocalIsSet;
        boolean cleared = false;
        if (wasSet) {
            if (this.threadLocal.get() == null) {
                cleared = true;
            }
        }
        this.threadLocal.remove();
        return !cleared;
    }
}
