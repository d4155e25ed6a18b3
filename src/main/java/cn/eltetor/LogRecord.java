/*
 * Immutable record of a client window, a list of per-log-source entries, global metrics and a log
 * source name, assembled through LogRecordBuilder and encoded as a protobuf message by
 * ProtoEncoder. The getters carry protobuf field tags 1 to 4 for that encoding. The OrDefault
 * getters substitute the shared default objects when a field was left null, while the plain
 * getters return null in that case.
 */
package cn.eltetor;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogRecord {
    /**
     * Built from an empty builder: null window and global metrics, an empty read-only list and an
     * empty log source.
     */
    public static final  LogRecord DEFAULT_INSTANCE = builder().build();

    public final ClientWindow window;
    public final List<LogSourceEntry> logSourceMetrics;
    public final GlobalMetricsData globalMetrics;
    public final String logSource;

    public LogRecord(
            ClientWindow window,
            List<LogSourceEntry> logSourceMetrics,
            GlobalMetricsData globalMetrics,
            String logSource
    ) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.logSource = logSource;
    }

    public static LogRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LogRecordBuilder builder() {
        return new LogRecordBuilder();
    }


    @Protobuf(tag = 4)
    public String getLogSource() {
        return logSource;
    }

    @ApiAnnotation.IgnoreMarker
    public GlobalMetricsData getGlobalMetricsOrDefault() {
        // Null becomes GlobalMetricsData.getDefault(); a set value is returned as is.
        return globalMetrics == null ? GlobalMetricsData.getDefault() : globalMetrics;
    }


    @ApiAnnotation.MethodMarker(name = "globalMetrics")
    @Protobuf(tag = 3)
    public GlobalMetricsData getGlobalMetrics() {
        return globalMetrics;
    }

    @ApiAnnotation.MethodMarker(name = "logSourceMetrics")
    @Protobuf(tag = 2)
    public List<LogSourceEntry> getLogSourceMetricsList() {
        return logSourceMetrics;
    }

    @ApiAnnotation.IgnoreMarker
    public ClientWindow getWindowOrDefault() {
        // Null becomes ClientWindow.getDefault(); a set value is returned as is.
        return window == null ? ClientWindow.getDefault() : window;
    }

    @ApiAnnotation.MethodMarker(name = "window")
    @Protobuf(tag = 1)
    public ClientWindow getWindow() {
        return window;
    }

    public byte[] toByteArray() {
        // Encoding is delegated to ProtoEncoder; writeTo streams the same encoding to output.
        return ProtoEncoder.encodeToBytes(this);
    }

    public void writeTo(OutputStream output) throws IOException {
        ProtoEncoder.encodeTo(this, output);
    }


    public static final class LogRecordBuilder {
        /**
         * Fields left unset stay null and pass into the record unchanged.
         */
        public ClientWindow window = null;

        public List<LogSourceEntry> logSourceMetrics = new ArrayList<>();

        public GlobalMetricsData globalMetrics = null;

        public String logSource = "";

        public LogRecordBuilder addLogSourceMetrics(LogSourceEntry newValue) {
            logSourceMetrics.add(newValue);
            return this;
        }

        public LogRecord build() {
            // The list is wrapped as a read-only view, not copied, so adding through this builder
            // after build also shows up in records already built.
            return new LogRecord(
                    window,
                    Collections.unmodifiableList(logSourceMetrics),
                    globalMetrics,
                    logSource
            );
        }

        public LogRecordBuilder setLogSource(String newValue) {
            logSource = newValue;
            return this;
        }

        public LogRecordBuilder setGlobalMetrics(GlobalMetricsData newValue) {
            globalMetrics = newValue;
            return this;
        }

        public LogRecordBuilder setLogSourceMetrics(List<LogSourceEntry> newValue) {
            // Replaces the list that addLogSourceMetrics appends to, so a list passed here must
            // accept add if more entries follow.
            logSourceMetrics = newValue;
            return this;
        }

        public LogRecordBuilder setWindow(ClientWindow newValue) {
            window = newValue;
            return this;
        }

    }
}
