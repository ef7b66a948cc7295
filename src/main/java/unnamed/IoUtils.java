/*
 * Maps the file behind a content URI into memory read-only, going through the content resolver.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * File helpers.
 */
public final class IoUtils {
    /**
     * Maps the file behind uri read-only, or returns null when it cannot be opened.
     */
    public static MappedByteBuffer mmap(Context context, Uri uri) {
        // Both resources close when the block ends, but the mapping stays valid after its channel
        // is closed.
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
             FileInputStream input = new FileInputStream(descriptor.getFileDescriptor())) {
            FileChannel channel = input.getChannel();
            // Maps from offset 0 over the size the file has at the moment of mapping.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException e) {
            // Only IOException, including a missing file, becomes null; other exceptions propagate
            // to the caller.
            return null;
        }
    }
}
