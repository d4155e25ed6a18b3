/*
 * Projection factory that recognizes only id 9611. For that id it returns a vertical
 * ScaledModeConfig with 0.745; any other id gets null.
 */
package cn.eltetor;

import com.asha.vrlib.common.MDDirection;

public class VrConfigProvider implements ProjectionFactory {
    public static final int VR_CONFIG_ID = 9611;

    @Override
    public ModeConfig createConfig(int i) {
        if (i != VR_CONFIG_ID) {
            return null;
        }
        return new ScaledModeConfig(0.745f, MDDirection.VERTICAL);
    }
}
