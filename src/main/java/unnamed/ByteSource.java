/*
 * Reads up to byteCount bytes into a Buffer, with a timeout and a close.
 */
package unnamed;

/**
 * A stream of bytes read into a Buffer (okio Source).
 */
public interface ByteSource {
    long read(Buffer buffer, long byteCount);

    Timeout timeout();

    void close();
}
