/*
 * Routes bounded integer requests to a Random that each subclass supplies through getRandom.
 */
package unnamed;

import java.util.Random;

public abstract class RandomSource extends RandomBase
{
    @Override
    public final int nextInt2(int bound) {
         // Random.nextInt throws IllegalArgumentException unless bound is positive.
         return getRandom().nextInt(bound);
    }

    public abstract Random getRandom();
}
