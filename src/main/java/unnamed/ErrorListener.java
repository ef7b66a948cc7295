/*
 * Single callback that takes the failure's message text.
 */
package unnamed;

/**
 * Receives the message of a failed request.
 */
public interface ErrorListener {
    void onError(String message);
}
