// Stand-in for the MD360 VR player library (com.asha.vrlib), published outside the registry, under the
// names the app uses for its types: no sphere is drawn (see com.asha.vrlib.g).
package cn.eltetor;

/** Makes the projection of a mode the library doesn't have itself; null for a mode it doesn't know. */
public interface ProjectionFactory {
    ModeConfig createConfig(int mode);
}
