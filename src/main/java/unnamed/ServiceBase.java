package unnamed;

/**
 * Abstract FragmentBase subclass adding no members of its own.
 */
public abstract class ServiceBase extends FragmentBase {
}
