/*
 * Joins ResultListener and ErrorListener so one object takes both outcomes.
 */
package unnamed;

public interface RequestResultListener extends ResultListener, ErrorListener {
}
