/*
 * Runs one of two StateUpdater actions when posted: mode 0 calls update(false), and any other mode
 * calls finish().
 */
package unnamed;

public final class DeferredAction implements Runnable {
    /**
     * Fixed at construction; only 0 is told apart from all other values.
     */
    public final int mode;
    public final StateUpdater owner;

    public DeferredAction(StateUpdater stateUpdater, int i) {
        this.mode = i;
        this.owner = stateUpdater;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        StateUpdater stateUpdater = this.owner;
        switch (i) {
            case 0:
                stateUpdater.update(false);
                return;
            default:
                stateUpdater.finish();
                return;
        }
    }
}
