/*
 * Marker that extends BinderProxy and adds no methods.
 */
package unnamed;

public interface ServiceProxy extends BinderProxy {
}
