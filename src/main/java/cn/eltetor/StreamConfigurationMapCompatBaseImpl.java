/*
 * Wraps a camera2 StreamConfigurationMap and answers size and format queries by passing them
 * straight to it, with two adjustments. Size queries for ImageFormat.PRIVATE go through the
 * SurfaceTexture class overload. A NullPointerException or IllegalArgumentException from
 * getOutputFormats is logged and becomes a null result.
 */
package cn.eltetor;

import androidx.annotation.RequiresApi;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

public class StreamConfigurationMapCompatBaseImpl implements StreamConfigurationMapCompat.StreamMapCompat {
    public static final String TAG = "StreamConfigurationMapCompatBaseImpl";

    public final StreamConfigurationMap map;

    public StreamConfigurationMapCompatBaseImpl(@NonNull StreamConfigurationMap streamConfigurationMap) {
        this.map = streamConfigurationMap;
    }

    @Override
    @NonNull
    public StreamConfigurationMap getMap() {
        return this.map;
    }

    @Override
    @Nullable
    public Size[] getOutputSizes(int format) {
        // PRIVATE outputs are queried through SurfaceTexture
        if (format == ImageFormat.PRIVATE) {
            return this.map.getOutputSizes(SurfaceTexture.class);
        }
        return this.map.getOutputSizes(format);
    }

    @Override
    @Nullable
    public int[] getOutputFormats() {
        try {
            return this.map.getOutputFormats();
        } catch (NullPointerException | IllegalArgumentException exception) {
            Logger.warn(TAG, "Failed to get output formats from StreamConfigurationMap", exception);
            // A null result lets callers treat an unreadable map as having no format list instead
            // of failing.
            return null;
        }
    }

    @Override
    @Nullable
    public <T> Size[] getOutputSizes(@NonNull Class<T> klass) {
        return this.map.getOutputSizes(klass);
    }

    @Override
    @Nullable
    public Size[] getHighResolutionOutputSizes(int format) {
        // getHighResolutionOutputSizes exists only from API 23, which Api23Impl's RequiresApi(23)
        // marks. This method does no version check itself, so callers must be on API 23 or later.
        return Api23Impl.getHighResolutionSizes(this.map, format);
    }

    @RequiresApi(23)
    public static class Api23Impl {
        public static Size[] getHighResolutionSizes(StreamConfigurationMap streamConfigurationMap, int i) {
            return streamConfigurationMap.getHighResolutionOutputSizes(i);
        }
    }
}
