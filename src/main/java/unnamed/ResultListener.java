/*
 * One callback that receives a successful request's raw response text.
 */
package unnamed;

/**
 * Receives the body of a successful request.
 */
public interface ResultListener {
    void onResult(String response);
}
