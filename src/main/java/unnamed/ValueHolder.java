/*
 * Mutable box for a single Object, null until assigned.
 */
package unnamed;

public class ValueHolder {
    public Object value;
}
