/*
 * Parses the upload server's JSON object with android.util.JsonReader. It keeps only
 * nextRequestWaitMillis and skips every other key. A missing key leaves the value at 0. The reader
 * is not closed here, so the caller still owns the stream.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * The upload server's answer: how long to wait before the next upload.
 */
public final class ServerResponse {
    public long nextRequestWaitMillis;

    public static ServerResponse fromJson(Reader reader) throws IOException {
        ServerResponse response = new ServerResponse();
        JsonReader json = new JsonReader(reader);
        json.beginObject();
        while (json.hasNext()) {
            if (json.nextName().equals("nextRequestWaitMillis")) {
                // nextLong also accepts a numeric string, e.g. "5000"; a fractional value throws
                // NumberFormatException.
                response.nextRequestWaitMillis = json.nextLong();
            } else {
                // skipValue steps over whole nested objects and arrays, so unknown keys of any
                // shape do not break the loop.
                json.skipValue();
            }
        }
        return response;
    }
}
