package cn.eltetor;

import android.graphics.Matrix;
import android.util.Size;

import androidx.annotation.RestrictTo;

/**
 * A transform matrix together with the size it is applied against.
 */
@TransformApi
public final class OutputTransform {
    @NeverNull
    public final Matrix matrix;

    @NeverNull
    public final Size size;

    /**
     * Keeps the given matrix instance. Later changes by the caller show through getMatrix.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public OutputTransform(@NeverNull Matrix matrix, @NeverNull Size size) {
        this.matrix = matrix;
        this.size = size;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @NeverNull
    public Matrix getMatrix() {
        return matrix;
    }

    @NeverNull
    public Size getSize() {
        return size;
    }

}
