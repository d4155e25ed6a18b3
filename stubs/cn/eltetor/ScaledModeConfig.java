// Stand-in for the MD360 VR player library (com.asha.vrlib), published outside the registry, under the
// names the app uses for its types: no sphere is drawn (see com.asha.vrlib.g).
package cn.eltetor;

import com.asha.vrlib.common.MDDirection;

/** The projection of a video of two fisheye halves, laid along a direction, each of the given radius scale. */
public class ScaledModeConfig extends ModeConfig {
    public final float scale;
    public final MDDirection direction;

    public ScaledModeConfig(float scale, MDDirection direction) {
        this.scale = scale;
        this.direction = direction;
    }
}
