/*
 * Contract for a host that accepts a background drawable and padding, and reports an enabled state
 * and a ratio.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;

public interface BackgroundHost {
    boolean isEnabled();

    void setBackgroundDrawable(@Nullable Drawable background);

    void setPadding(int left, int top, int right, int bottom);

    float getRatio();
}
