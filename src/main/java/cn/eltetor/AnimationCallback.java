package cn.eltetor;

import android.graphics.drawable.Drawable;

import androidx.annotation.RestrictTo;

/**
 * Start and end notifications each receive the drawable being animated.
 */
@Deprecated
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface AnimationCallback {
    void onDrawableAnimationStart(@NonNull2 Drawable drawable);


    void onDrawableAnimationEnd(@NonNull2 Drawable drawable);
}
