package cn.eltetor;

import com.google.gson.JsonObject;

/**
 * Settings handed down by the server that win over the theme's own (for example
 * "carouselType"); empty until a configuration is set.
 */
public final class RemoteConfigManager {

    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    private JsonObject config = new JsonObject();

    private RemoteConfigManager() {
    }

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public JsonObject getConfig() {
        return config;
    }

    public void setConfig(JsonObject config) {
        this.config = config == null ? new JsonObject() : config;
    }
}
