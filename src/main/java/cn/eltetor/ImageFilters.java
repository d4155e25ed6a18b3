/*
 * Applies or clears color filters on an ImageView and records the current state in a view tag, so
 * that repeat calls can return early without touching the filter again.
 */
package cn.eltetor;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageFilters {

    /**
     * View tag key under which the current filter name is stored.
     */
    public static final int TAG_KEY = 2130706433;

    public static final String FILTER_WHITE = "WHITE";

    public static final String FILTER_NORMAL = "NORMAL";

    public static void resetFilter(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // Returns early when the tag shows no filter, avoiding a redundant clearColorFilter.
        if (FILTER_NORMAL.equals(imageView.getTag(TAG_KEY))) {
            return;
        }
        imageView.clearColorFilter();
        imageView.setTag(TAG_KEY, FILTER_NORMAL);
    }


    public static void setWhiteFilter(ImageView imageView, float luminanceMinimum) {
        if (imageView == null) {
            return;
        }
        // Each output RGB channel is the constant 255, and alpha is the source alpha scaled by
        // luminanceMinimum; for example, 0.5 turns alpha 200 into 100, giving a white silhouette.
        ColorMatrix rgba_matrix = new ColorMatrix(new float[] {
                0,  0,  0,  0, 255,
                0,  0,  0,  0,  255,
                0,  0,  0,  0,  255,
                0,  0,  0,  luminanceMinimum,  0
        });
        imageView.setColorFilter(new ColorMatrixColorFilter(rgba_matrix));
        imageView.setTag(TAG_KEY, FILTER_WHITE);
    }


    public static void setWhiteTint(ImageView imageView){
        if (imageView == null) {
            return;
        }
        // Returns early when the tag already reads WHITE, whether that was set by this method or
        // by setWhiteFilter.
        if (FILTER_WHITE.equals(imageView.getTag(TAG_KEY))) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            // Mutating the drawable keeps the tint from affecting other views that share the same
            // drawable state.
            drawable.mutate();
            imageView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            imageView.setTag(TAG_KEY, FILTER_WHITE);
        }
    }

}
