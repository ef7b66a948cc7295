/*
 * Takes three arguments and returns one result.
 */
package unnamed;

public interface TriFunction extends FunctionBase {
	Object apply(Object p1, Object p2, Object p3);
}
