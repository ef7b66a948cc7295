/*
 * Runnable binding a fragment and an integer kind so a fragment action can be posted and run
 * later, with both fields read only when run executes.
 */
package unnamed;

public final class TransitionStarter implements Runnable {
    public final BaseFragment fragment;
    public final int kind;

    public TransitionStarter(final BaseFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final BaseFragment fragment = this.fragment;
        // Kind 0 starts the postponed enter transition. Any other kind does nothing.
        switch (kind) {
            default: {
                return;
            }
            case 0: {
                fragment.startPostponedEnterTransition();
                return;
            }
        }
    }
}
