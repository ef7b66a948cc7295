/*
 * Turns one value into another through invoke.
 */
package unnamed;

public interface Mapper {
    Object invoke(Object value);
}
