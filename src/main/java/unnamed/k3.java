package unnamed;

import java.util.Map;

/**
 * A Tink key manager: f() is its key type url, g() its key factory, b its primitive wrappers by
 * class, d its key material kind.
 */
public abstract class k3 {
    public Map b;
    public int d;

    public abstract String f();

    public abstract t80 g();
}
