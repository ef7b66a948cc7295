/*
 * Self-rescheduling refresh: each run may reload the fragment and then posts itself again on that
 * fragment's handler after 30000 ms.
 */
package unnamed;

/**
 * Keeps a game screen's PLAY/CLOSE cards current while it is visible: the fragment posts it in
 * onStart and removes it in onStop. Kind 9 serves a GunturFragment (or KolkataFragment), any other
 * kind a MainBazarFragment. The first run, right at onStart, reloads only once a load has
 * finished, so a fresh screen is not loaded twice; then it runs again every 30 seconds.
 */
public final class FragmentRunnable implements Runnable {
    public final int kind;
    public final BaseFragment fragment;

    public FragmentRunnable(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9: {
                // Kind 9 requires a GunturFragment and any other kind a MainBazarFragment; a
                // mismatched fragment throws ClassCastException on the first run.
                GunturFragment gunturFragment = (GunturFragment) fragment;
                // loadData is called only when isLoading is true; otherwise this run just
                // reschedules.
                if (gunturFragment.isLoading) {
                    gunturFragment.loadData();
                }
                // The same instance is reposted, so a single removeCallbacks(this) on the handler
                // ends the cycle; posting it twice would start two parallel chains.
                gunturFragment.handler.postDelayed(this, 30000);
                return;
            }
            default: {
                MainBazarFragment mainBazarFragment = (MainBazarFragment) fragment;
                if (mainBazarFragment.loading) {
                    mainBazarFragment.loadData();
                }
                mainBazarFragment.handler.postDelayed(this, 30000);
            }
        }
    }
}
