/*
 * Two-argument function over plain Objects; same shape as SuspendBlock, but a distinct type.
 */
package unnamed;

public interface SuspendFunction2 {
    Object invoke(Object p1, Object p2);
}
