// Stand-in for the MD360 VR player library (com.asha.vrlib), published outside the registry, under the
// names the app uses for its types: no sphere is drawn (see com.asha.vrlib.g).
package cn.eltetor;

/** A projection: how the video is laid over the sphere. */
public abstract class ModeConfig {
}
