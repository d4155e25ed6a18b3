/*
 * Describes a component with an adjustable mask area: a rectangle that can be read and set, an
 * older horizontal percentage API, and a listener for mask changes.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import android.graphics.RectF;

public interface MaskProvider {

    /**
     * Implementations must never return null.
     */
    @NonNull
    RectF getMaskRectF();

    void setMaskRectF(@NonNull RectF maskRectF);

    /**
     * 遮罩百分比，取值范围[0,1]
     */
    @Deprecated
    @FloatRange(from =0.0,to = 1.0)
    float getMaskXPercentage();

    /**
     * Kept only for older callers, and limited to the same 0 to 1 range as the getter.
     */
    @Deprecated
    void setMaskXPercentage(@FloatRange(from =0.0,to = 1.0) float maskXPercentage);


    /**
     * Passing null clears the listener.
     */
    public void setOnMaskChangedListener(@Nullable OnMaskChangedListener onMaskChangedListener);
}
