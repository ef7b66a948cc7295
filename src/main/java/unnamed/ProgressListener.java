/*
 * Callback contract with one completion event and one per-position change event.
 */
package unnamed;

public interface ProgressListener {
    void onComplete();
    void onItemChanged(int position);
}
