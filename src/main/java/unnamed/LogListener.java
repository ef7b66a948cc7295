package unnamed;

/**
 * Callback receiving error and informational messages as strings, through onError and onInfo
 * respectively.
 */
public interface LogListener {
    void onError(String str);

    void onInfo(String str);
}
