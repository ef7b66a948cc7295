package unnamed;

/**
 * Told when a CancelSignal is canceled.
 */
public interface gf {
    void onCancel();
}
