/*
 * Reports whether a camera's advertised REQUEST_AVAILABLE_CAPABILITIES array contains a given
 * capability constant, returning false when the array is absent or empty.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.hardware.camera2.CameraCharacteristics;

public final class CameraCapabilities {
    public static boolean hasCapability(@NonNull CameraCharacteristicsWrapper characteristics, int i) {
        int[] capabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        if (capabilities != null) {
            for (int i2 : capabilities) {
                if (i2 == i) {
                    return true;
                }
            }
        }
        return false;
    }
}
