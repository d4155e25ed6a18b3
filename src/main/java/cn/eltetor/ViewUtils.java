package cn.eltetor;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/**
 * Static view helpers for Java and for Kotlin callers that name the class: the lookup of a bound
 * child view (AndroidX view binding's) and the show/hide of ViewExt.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    @Nullable
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void show(View view) {
        ViewExt.show(view);
    }

    public static void hide(View view) {
        ViewExt.hide(view);
    }
}
