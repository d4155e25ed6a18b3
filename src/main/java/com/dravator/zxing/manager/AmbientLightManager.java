/*
 * Watches the default light sensor and passes readings to one listener. A reading that arrives
 * within 150 ms of the last accepted one is dropped. Each accepted reading goes to onLuxChanged.
 * When that reading is at or below darkThreshold, or at or above brightThreshold, it also goes to
 * onThresholdCrossed with the dark flag. start registers this object with the sensor manager and
 * stop unregisters it; setEnabled only gates event handling, not registration.
 */
package com.dravator.zxing.manager;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * <pre>
 *     desc   : 环境光监测
 * </pre>
 */
public class AmbientLightManager implements SensorEventListener {

    /**
     * Readings strictly between the two defaults, above 45 and below 100 lux, reach only
     * onLuxChanged and trigger no threshold callback.
     */
    public static final float DEFAULT_DARK_LUX = 45.0F;
    public static final float DEFAULT_BRIGHT_LUX = 100.0F;
    public static final int DEBOUNCE_INTERVAL_MS = 150;

    /**
     * 传感器管理器
     */
    public final SensorManager sensorManager;
    /**
     * getDefaultSensor returns null on devices without a light sensor; start and stop then do
     * nothing.
     */
    public final Sensor lightSensor;
    public LightListener listener;
    public float darkThreshold = DEFAULT_DARK_LUX;
    public float brightThreshold = DEFAULT_BRIGHT_LUX;
    /**
     * Wall-clock time of the last accepted reading; starting at 0 lets the first reading through.
     */
    public long lastEventTime;
    public boolean enabled;

    public interface LightListener {
        /**
         * Called on every accepted reading beyond a threshold, not only when the reading moves
         * from one side to the other, so repeated calls with the same isDark are expected.
         */
        void onThresholdCrossed(boolean isDark, float lux);

        /**
         * Empty by default, so a listener only has to implement the threshold callback.
         */
        default void onLuxChanged(float lux) {}
    }

    /**
     * 构造函数
     */
    public AmbientLightManager(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        // Handling is on from the start, but registration still waits for start().
        enabled = true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void start() {
        /** 环境光传感器 */
        if (sensorManager != null && lightSensor != null) {
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void setBrightThreshold(float brightThreshold) {
        this.brightThreshold = brightThreshold;
    }

    public void setDarkThreshold(float darkThreshold) {
        this.darkThreshold = darkThreshold;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setListener(LightListener listener) {
        this.listener = listener;
    }

    public void stop() {
        if (sensorManager != null && lightSensor != null) {
            // unregisterListener(this) removes this listener from every sensor it was registered
            // for.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!enabled) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - lastEventTime < DEBOUNCE_INTERVAL_MS) {
            return;
        }
        lastEventTime = now;
        if (listener != null) {
            // values[0] of a light sensor event is the illuminance in lux.
            float lux = event.values[0];
            listener.onLuxChanged(lux);

            // Dark is checked first, so if darkThreshold is set at or above brightThreshold, a
            // reading in both ranges is reported only as dark.
            if (lux <= darkThreshold) {
                listener.onThresholdCrossed(true, lux);
            } else if (lux >= brightThreshold) {
                listener.onThresholdCrossed(false, lux);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

}
