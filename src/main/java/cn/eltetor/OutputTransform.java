/*
 * Pairs a transform matrix with the size it is applied against. Both fields are final, annotated
 * non-null, and readable directly or through getters. The constructor and getMatrix are restricted
 * to the library group.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.graphics.Matrix;
import android.util.Size;

import androidx.annotation.RestrictTo;

/**
 * A transform matrix together with the size it is applied against.
 */
@TransformApi
public final class OutputTransform {
    @NonNull
    public final Matrix matrix;

    @NonNull
    public final Size size;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public OutputTransform(@NonNull Matrix matrix, @NonNull Size size) {
        this.matrix = matrix;
        this.size = size;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @NonNull
    public Matrix getMatrix() {
        return matrix;
    }

    @NonNull
    public Size getSize() {
        return size;
    }

}
