/*
 * Holds the encoder that writes event batches, set through a public field.
 */
package unnamed;

import com.google.firebase.encoders.DataEncoder;

/**
 * The backend that uploads event batches; dataEncoder writes a batch as JSON.
 */
public final class CctBackend {
    public DataEncoder dataEncoder;
}
