/*
 * get looks an element up by key; plus returns a context that also holds the given element.
 */
package unnamed;

/**
 * A coroutine context: elements looked up by key, and a context extended by one element.
 */
public interface ExecutionContext extends Frame {
    Object get(Object key);

    ExecutionContext plus(Object element);
}
