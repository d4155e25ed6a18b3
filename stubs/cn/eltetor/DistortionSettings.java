// Stand-in for the MD360 VR player library (com.asha.vrlib), published outside the registry, under the
// names the app uses for its types: no sphere is drawn (see com.asha.vrlib.g).
package cn.eltetor;

/** The lens (barrel) distortion of the glass mode: whether it is on at first, and its scale. */
public class DistortionSettings {
    public boolean defaultEnabled;
    public float scale = 1f;

    public DistortionSettings setDefaultEnabled(boolean defaultEnabled) {
        this.defaultEnabled = defaultEnabled;
        return this;
    }

    public DistortionSettings setScale(float scale) {
        this.scale = scale;
        return this;
    }
}
