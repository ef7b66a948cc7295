/*
 * A listener told the new background state as one boolean.
 */
package unnamed;

public interface BackgroundListener {
    void onBackgroundStateChanged(boolean background);
}
