package cn.eltetor;

/**
 * Holds the app's default OSS configuration, which fills what an uploader's own configuration
 * leaves empty.
 */
public final class OssConfigManager {
    private static volatile OssConfig defaultConfig;

    private OssConfigManager() {
    }

    public static OssConfig getDefaultConfig() {
        return defaultConfig;
    }

    public static void setDefaultConfig(OssConfig config) {
        defaultConfig = config;
    }
}
