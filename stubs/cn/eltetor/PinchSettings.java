// Stand-in for the MD360 VR player library (com.asha.vrlib), published outside the registry, under the
// names the app uses for its types: no sphere is drawn (see com.asha.vrlib.g).
package cn.eltetor;

/** The range and starting value of the pinch zoom. */
public class PinchSettings {
    public float min = 1f;
    public float max = 4f;
    public float defaultValue = 1f;

    public PinchSettings setMin(float min) {
        this.min = min;
        return this;
    }

    public PinchSettings setMax(float max) {
        this.max = max;
        return this;
    }

    public PinchSettings setDefaultValue(float defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }
}
