package unnamed;

/**
 * A menu presenter: e is its menu, callback hears it, A is the id of the open submenu's item.
 */
public class s1 {
    public jg0 e;
    public zg0 callback;
    public int A;
}
