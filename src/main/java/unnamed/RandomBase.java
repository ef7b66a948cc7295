/*
 * Abstract random source; subclasses supply nextInt2 for a given bound.
 */
package unnamed;

public abstract class RandomBase {
    public abstract int nextInt2(int bound);
}
