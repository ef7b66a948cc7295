/*
 * Base client holding a connection-failed listener; getRemoteService does nothing in this class.
 */
package unnamed;

import java.util.Set;

/**
 * A client of a Google Play service: it holds its connection-failed listener, and
 * getRemoteService asks the service for the given scopes.
 */
public class PlayServiceClient {
    public CallbackHolder connectionFailedListener;

    public void getRemoteService(Object accountAccessor, Set scopes) {
    }
}
