package cn.eltetor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

/**
 * Colours from the theme's text, drawables looked up by resource id or by name, and the plain
 * shapes (rounded rectangles with a stroke, gradients) that themed views draw behind them.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * The colour a "#RRGGBB" or "#AARRGGBB" text names; black when the text is empty or no colour.
     */
    public static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.BLACK;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    public static int getColor(String color) {
        return parseColor(color);
    }

    /**
     * The colours of a comma separated list, in order.
     */
    public static int[] parseColors(String colors) {
        if (TextUtils.isEmpty(colors)) {
            return new int[0];
        }
        String[] parts = colors.split(",");
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = parseColor(parts[i]);
        }
        return result;
    }

    /**
     * True for a colour whose luminance is above one half, on which dark text reads best.
     */
    public static boolean isLightColor(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * The app's drawable of that name; null when there is none.
     */
    public static Drawable getDrawable(Context context, String name) {
        return getDrawableByName(context, name);
    }

    public static Drawable getDrawableByName(Context context, String name) {
        int resId = getResId(context, name);
        return resId == 0 ? null : ContextCompat.getDrawable(context, resId);
    }

    /**
     * The id of the app's drawable of that name; 0 when there is none.
     */
    public static int getResId(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getResIdByName(Context context, String name) {
        return getResId(context, name);
    }

    public static int getResourceId(Context context, String name) {
        return getResId(context, name);
    }

    public static int getDrawableId(Context context, String name) {
        return getResId(context, name);
    }

    public static int findResourceId(Context context, String name) {
        return getResId(context, name);
    }

    /**
     * The id of the app's mipmap of that name, where a drawable of it is missing; 0 when neither.
     */
    public static int findFallbackResourceId(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    public static int getAppIconId(Context context) {
        return context.getApplicationInfo().icon;
    }

    public static int getLogoResId(Context context) {
        return getAppIconId(context);
    }

    public static int getStatusBarHeight(Context context) {
        return DensityUtils2.getStatusBarHeight(context);
    }

    /**
     * A rectangle filled with fillColor, rounded by radius, with a stroke of strokeWidth in
     * strokeColor (none when strokeWidth is 0).
     */
    public static GradientDrawable createRoundRectDrawable(float strokeWidth, int strokeColor, int fillColor, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        drawable.setCornerRadius(radius);
        if (strokeWidth > 0) {
            drawable.setStroke(Math.round(strokeWidth), strokeColor);
        }
        return drawable;
    }

    public static GradientDrawable createShapeDrawable(float strokeWidth, int strokeColor, int fillColor, float radius) {
        return createRoundRectDrawable(strokeWidth, strokeColor, fillColor, radius);
    }

    public static GradientDrawable createStrokeDrawable(float strokeWidth, int strokeColor, int fillColor, float radius) {
        return createRoundRectDrawable(strokeWidth, strokeColor, fillColor, radius);
    }

    public static GradientDrawable createRoundDrawable(float strokeWidth, int strokeColor, int fillColor, float radius) {
        return createRoundRectDrawable(strokeWidth, strokeColor, fillColor, radius);
    }

    public static GradientDrawable createBorderDrawable(float strokeWidth, int strokeColor, int fillColor, float radius) {
        return createRoundRectDrawable(strokeWidth, strokeColor, fillColor, radius);
    }

    public static GradientDrawable createGradientDrawable(GradientDrawable.Orientation orientation, int startColor, int endColor) {
        return new GradientDrawable(orientation, new int[]{startColor, endColor});
    }
}
