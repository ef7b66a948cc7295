/*
 * Mutable holder for a type code, a URL and a timestamp. The no-argument constructor leaves all
 * three at their defaults.
 */
package unnamed;

import java.net.URL;

public final class DownloadRecord {
    public int type;
    public Object url;
    public long timestamp;

    public DownloadRecord(int type, URL url, long timestamp) {
        this.type = type;
        this.url = url;
        this.timestamp = timestamp;
    }

    public DownloadRecord() {
    }
}
