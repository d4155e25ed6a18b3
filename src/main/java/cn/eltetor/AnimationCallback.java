/*
 * Callback interface with two methods that are called around a drawable's animation, each given
 * the non-null drawable.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.graphics.drawable.Drawable;

import androidx.annotation.RestrictTo;

@Deprecated
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface AnimationCallback {
    void onDrawableAnimationStart(@NonNull Drawable drawable);


    void onDrawableAnimationEnd(@NonNull Drawable drawable);
}
