/*
 * Play services' OnCanceledListener under this package's own name, adding nothing.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;

public interface CanceledListener extends OnCanceledListener {
}
