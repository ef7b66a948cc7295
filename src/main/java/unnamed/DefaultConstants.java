/*
 * Abstract holder that adds one compile-time constant, DEFAULT_VALUE, equal to zero.
 */
package unnamed;

public abstract class DefaultConstants extends ConstantsBase
{
    public static final int DEFAULT_VALUE = 0;
}
