/*
 * Yields the implementation held by a WrappedCameraInfo and null for every other BaseCameraInfo,
 * so callers must handle null.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
public final class CameraUtil {

    @Nullable
    public static androidx.camera.core.impl.g unwrapCameraInfo(@NonNull BaseCameraInfo cameraInfo) {
        if (cameraInfo instanceof WrappedCameraInfo) {
            return ((WrappedCameraInfo) cameraInfo).getImplementation();
        }
        return null;
    }
}
