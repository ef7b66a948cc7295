/*
 * Two-argument function over plain Objects; same shape as SuspendFunction2, but a distinct type.
 */
package unnamed;

public interface SuspendBlock {
    Object invoke(Object p1, Object p2);
}
