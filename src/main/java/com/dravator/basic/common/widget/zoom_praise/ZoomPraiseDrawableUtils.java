/*
 * Static helpers for drawable work: drawing a BitmapDrawable, VectorDrawableCompat or platform
 * VectorDrawable into a bitmap of a given size, wrapping it as a scaled BitmapDrawable, converting
 * dp to pixels, clamping and remapping doubles, and building the icon list. scaleDrawable passes
 * through drawableToBitmap, which picks a drawing helper by drawable class; no method keeps state.
 */
package com.dravator.basic.common.widget.zoom_praise;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.util.TypedValue;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.dravator.basic.common.R;

import java.util.ArrayList;
import java.util.List;

public class ZoomPraiseDrawableUtils {

    public static float dpToPx(Context context, float dp) {
        // Multiplies dp by the display density of the context's resources, so 10 dp at density 3.0
        // gives 30.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static Drawable scaleDrawable(Context context, Drawable drawable, int width, int height) {
        Bitmap bitmap = drawableToBitmap(drawable, width, height);
        // A BitmapDrawable comes back at its own size from drawableToBitmap, so createScaledBitmap
        // is what brings it to width by height; vector drawables are already drawn at that size.
        return new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(bitmap, width, height, true));
    }

    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        // Types are checked in this order; any other Drawable subclass throws
        // IllegalArgumentException instead of being drawn.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawableCompat) {
            return customToBitmap((VectorDrawableCompat) drawable, width, height);
        } else if (drawable instanceof VectorDrawable) {
            return vectorToBitmap((VectorDrawable) drawable, width, height);
        } else {
            throw new IllegalArgumentException("Unsupported drawable type");
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static Bitmap vectorToBitmap(VectorDrawable vectorDrawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must span the whole canvas before draw, otherwise the vector renders into
        // whatever bounds it had before, which may be empty.
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap customToBitmap(VectorDrawableCompat vectorDrawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    public static double clamp(double num, double min, double max) {
        // Raises num to min and then caps it at max, so clamp(12, 0, 10) gives 10; if min is
        // larger than max the result is always max.
        return Math.min(Math.max(num, min), max);
    }

    public static double mapRange(double valueCoord1, double startCoord1, double endCoord1, double startCoord2, double endCoord2) {
        // Linear and unclamped: 5 in 0..10 mapped onto 100..200 gives ratio 0.5 and 150, while 15
        // gives 250; equal start and end in the first range divide by zero.
        double ratio = (valueCoord1 - startCoord1) / (endCoord1 - startCoord1);
        return startCoord2 + ratio * (endCoord2 - startCoord2);
    }

    public static List<Icon> createIcons() {
        List<Icon> icons = new ArrayList<>();
        // Currently a single heart icon, pairing the praised and unpraised drawables.
        icons.add(new Icon(R.drawable.ic_praise_red_30, R.drawable.ic_unpraise_white_30, Icon.IconType.Heart));
        return icons;
    }

}
