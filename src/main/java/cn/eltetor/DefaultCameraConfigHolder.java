/*
 * Hands out one shared EmptyCameraConfig; its k() returns w.s0() and its P() returns an identifier
 * fixed when the instance is built.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.Config;

/**
 * Holds the default camera configuration.
 *
 * The default configuration is empty and has its own identifier.
 */
public class DefaultCameraConfigHolder {
    public static final androidx.camera.core.impl.h defaultConfig = new EmptyCameraConfig();

    @NonNull
    public static androidx.camera.core.impl.h getDefaultConfig() {
        return defaultConfig;
    }

    public static final class EmptyCameraConfig implements androidx.camera.core.impl.h {
        /**
         * Wrapping a fresh Object gives this instance an identifier no other instance shares, and
         * P() returns that same one on each call.
         */
        public final ConfigIdentifier tagBundle = ConfigIdentifier.create(new Object());

        @NonNull
        @Override
        public Config k() {
            return androidx.camera.core.impl.w.s0();
        }

        @NonNull
        @Override
        public ConfigIdentifier P() {
            return tagBundle;
        }
    }
}
