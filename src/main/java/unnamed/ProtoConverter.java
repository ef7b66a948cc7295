/*
 * Converts a KeyCollection into a KeyCollectionInfo summary. The primary id is copied first, then
 * each key adds one entry with its data type URL, status, output prefix type and id, in list
 * order.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.List;

/**
 * Builds a summary message listing each entry of a key collection.
 */
public abstract class ProtoConverter {
    public static final int DEFAULT_VALUE = 0;

    static {
        Charset.forName("UTF-8");
    }

    public static KeyCollectionInfo buildMetricsProto(KeyCollection metrics) {
        DelegateBase metricsBuilder = KeyCollectionInfo.newBuilder();
        int defaultVersion = metrics.getPrimaryId();

        // Each write to a builder's instance comes after copyOnWrite on that builder, and any new
        // setter needs the same call.
        metricsBuilder.copyOnWrite();
        ((KeyCollectionInfo) metricsBuilder.instance).setPrimaryId(defaultVersion);

        for (KeyEntry kmp : (List<KeyEntry>) metrics.getKeys()) {
            DelegateBase logEventBuilder = KeyEntryInfo.newBuilder();

            String destination = kmp.getData().getTypeUrl();

            logEventBuilder.copyOnWrite();
            ((KeyEntryInfo) logEventBuilder.instance).setTypeUrl(destination);
            KeyStatus logEventDropped = kmp.getStatus();

            logEventBuilder.copyOnWrite();
            ((KeyEntryInfo) logEventBuilder.instance).setStatus(logEventDropped);
            OutputPrefixType secrets = kmp.getPrefixType();

            logEventBuilder.copyOnWrite();
            ((KeyEntryInfo) logEventBuilder.instance).setPrefixType(secrets);
            int events_log = kmp.getId();

            logEventBuilder.copyOnWrite();
            ((KeyEntryInfo) logEventBuilder.instance).setId(events_log);

            // Each entry is built and added before the next key is read, so an empty key list
            // yields a summary with only the primary id.
            KeyEntryInfo builtLogEvent = (KeyEntryInfo) logEventBuilder.build();
            metricsBuilder.copyOnWrite();
            ((KeyCollectionInfo) metricsBuilder.instance).addEntryInfo(builtLogEvent);
        }
        return (KeyCollectionInfo) metricsBuilder.build();
    }
}
