package unnamed;

/**
 * The message info factories, asked in order.
 */
public final class qe0 implements gh0 {
    public gh0[] a;
}
