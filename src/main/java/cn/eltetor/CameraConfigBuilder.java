/*
 * Builder contract: build() returns the built object of type B, and a library-group-only method
 * returns its configuration object.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

public interface CameraConfigBuilder<B> {
    @NonNull
    B build();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @NonNull
    androidx.camera.core.impl.u getUseCaseConfig();
}
