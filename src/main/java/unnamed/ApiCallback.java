/*
 * Adapts LogListener so the info body goes to onSuccess, while implementers still supply onError.
 */
package unnamed;

/**
 * A request callback taking the 2xx body in onSuccess; errors arrive in onError.
 */
public interface ApiCallback extends LogListener {
    void onSuccess(String body);

    @Override
    default void onInfo(String body) {
        onSuccess(body);
    }
}
