package unnamed;

/**
 * The single "no value" result.
 */
public final class e41 {
    public static final e41 a = new e41();
}
