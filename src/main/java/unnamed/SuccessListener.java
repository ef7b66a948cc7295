/*
 * Gives OnSuccessListener over Object a type of its own and adds no methods.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

public interface SuccessListener extends OnSuccessListener<Object> {
}
