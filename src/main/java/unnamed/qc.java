package unnamed;

import java.util.Set;

/**
 * A client of a Google Play service: o holds its connection-failed listener; g asks the service
 * for the given scopes.
 */
public class qc {
    public CallbackHolder o;

    public void g(Object accountAccessor, Set scopes) {
    }
}
