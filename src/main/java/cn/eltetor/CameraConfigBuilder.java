package cn.eltetor;

import androidx.annotation.RestrictTo;

public interface CameraConfigBuilder<B> {
    @NonNull2
    B build();

    /**
     * Restricted to library-group callers. Must not return null.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @NonNull2
    androidx.camera.core.impl.u getUseCaseConfig();
}
