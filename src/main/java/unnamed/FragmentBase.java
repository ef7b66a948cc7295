/*
 * Static helpers shared by subclasses: equality that tolerates null, a thread-context dispatch
 * lookup, and access to emoji font metadata.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.util.Objects;

/**
 * Shared base type of several internal classes, with a few static helpers.
 */
public abstract class FragmentBase {
    public static boolean areEqual(Object a, Object b) {
        // Objects.equals treats two nulls as equal and a single null as unequal, and never throws.
        return Objects.equals(a, b);
    }

    /**
     * The frame that restores the thread context after an undispatched resume; there is none
     * here, so the caller restores it itself.
     */
    public static ThreadContextDispatch dispatchFor(Object continuation, Object context, Object state) {
        return null;
    }

    /**
     * The emoji metadata of a mapped font file, as a view of the whole file.
     */
    public static ByteBuffer readMetadata(MappedByteBuffer buffer) {
        // duplicate shares the file's bytes but keeps its own position and limit, so reading the
        // result leaves buffer's position untouched.
        return buffer.duplicate();
    }
}
