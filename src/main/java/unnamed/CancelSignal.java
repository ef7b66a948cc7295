/*
 * Holds a cancel flag and one listener. Registering a different listener after cancellation fires
 * it at once, but only after any cancellation still in progress has finished.
 */
package unnamed;

public final class CancelSignal {
    public CancelListener onCancelListener;
    public boolean canceled = false;
    public boolean inProgress = false;

    public final void setOnCancelListener(CancelListener onCancelListener) {
        boolean z;
        synchronized (this) {
            // Blocks until inProgress clears. An interrupt is ignored and the wait starts again.
            while (this.inProgress) {
                try {
                    wait();
                } catch (InterruptedException unused) {
                }
            }
            // Registering the same listener a second time reports nothing, so it is not notified
            // twice.
            if (this.onCancelListener != onCancelListener) {
                this.onCancelListener = onCancelListener;
                z = this.canceled;
            } else {
                z = false;
            }
        }
        // The listener is notified outside the lock.
        if (z) {
            onCancelListener.onCancel();
        }
    }
}
