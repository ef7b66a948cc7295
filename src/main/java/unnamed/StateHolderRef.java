/*
 * Marker interface with no methods; implementers carry only its type.
 */
package unnamed;

public interface StateHolderRef {
}
