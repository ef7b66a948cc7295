/*
 * Play services OnSuccessListener that writes one fixed debug line under the HomeActivity tag when
 * its task succeeds; kind is stored, but onSuccess reads neither it nor the result.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Kind 19 is told that the push topic subscription went through.
 */
public final class SuccessCallback implements OnSuccessListener<Object> {
    public final int kind;

    public SuccessCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        Log.d("HomeActivity", "Subscribed to topic: all");
    }
}
