/*
 * Abstract FragmentBase subtype that declares no members of its own.
 */
package unnamed;

public abstract class TypedBase extends FragmentBase {}
