/*
 * Mode configuration for a VR panorama facing one fixed direction. turnOn builds a
 * DirectionalObject for that direction, keeps it as the object and loads it. The plugin, director
 * factory and origin position never vary. It reports itself supported in every context, and
 * turnOff does nothing.
 */
package cn.eltetor;

import android.content.Context;

import com.asha.vrlib.common.MDDirection;

public class VrModeConfig extends ModeConfig {
    public MDDirection direction;
    /**
     * Set only by turnOn; getObject returns null before then.
     */
    public RenderObject plugin;

    public VrModeConfig(MDDirection mDDirection) {
        this.direction = mDDirection;
    }

    @Override
    public void turnOff(Context context) {
    }

    @Override
    public RenderPlugin createPlugin(PluginBuilder pluginBuilder) {
        return new VrPanoramaPlugin(pluginBuilder);
    }

    @Override
    public RenderObject getObject() {
        return this.plugin;
    }

    @Override
    public com.asha.vrlib.MD360DirectorFactory createDirectorFactory() {
        return new DefaultBuilder();
    }

    @Override
    public ModelPosition getModelPosition() {
        return ModelPosition.origin();
    }

    @Override
    public void turnOn(Context context) {
        DirectionalObject directionalObject = new DirectionalObject(this.direction);
        // Stored before the load call, so getObject already returns it.
        this.plugin = directionalObject;
        ObjectLoader.load(context, directionalObject);
    }

    @Override
    public boolean isSupported(Context context) {
        return true;
    }

    /**
     * Builds a director from default builder settings, whatever index it is given.
     */
    public static class DefaultBuilder extends com.asha.vrlib.MD360DirectorFactory {
        public DefaultBuilder() {
        }

        @Override
        public com.asha.vrlib.MD360Director createDirector(int i) {
            return com.asha.vrlib.MD360Director.builder().build();
        }
    }
}
