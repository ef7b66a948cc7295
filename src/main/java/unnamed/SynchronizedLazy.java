/*
 * Computes a value once, on the first getValue, and caches it; later reads go through the volatile
 * field without locking. The UNINITIALIZED marker, not null, means no value yet, so a null result
 * is cached like any other.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy implements LazyValue, Serializable{

	public SynchronizedLazy(ValueSupplier initializer){
        this.initializer=initializer;
        this.value=UninitializedValue.UNINITIALIZED;
        this.lock=this;
    }

    public ValueSupplier initializer;
    public volatile Object value;
    public final Object lock;

    public final Object getValue() {
        Object obj = this.value;
        if (obj != UninitializedValue.UNINITIALIZED) {
          return obj;
        }
        Object obj1;
        // Checked again under the lock so the initializer runs only once
        synchronized (this.lock) {
          obj1 = this.value;
          if (obj1 == UninitializedValue.UNINITIALIZED) {
            ValueSupplier valueSupplier = this.initializer;
            // If invoke throws, value stays UNINITIALIZED and the initializer is kept, so the next
            // call tries again. After a success the initializer is dropped.
            obj1 = valueSupplier.invoke();
            this.value = obj1;
            this.initializer = null;
          }
        }
        return obj1;
    }

    @Override
    public final String toString() {
        // Reads the field directly, so printing never runs the initializer.
        return (this.value != UninitializedValue.UNINITIALIZED) ? 
        String.valueOf(getValue())
         : "Lazy value not initialized yet.";
    }
}
