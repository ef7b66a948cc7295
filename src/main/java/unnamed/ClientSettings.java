/*
 * Plain mutable holder of an account name and a raw set of scopes.
 */
package unnamed;

import java.util.Set;

public final class ClientSettings {
    public String accountName;
    public Set scopes;
}
