package cn.eltetor;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * Reads colour attributes of a context's theme (used by RippleColors).
 */
public final class ThemeColors {

    private ThemeColors() {
    }

    /**
     * The colour state list that the theme gives the attribute, or defaultValue when the theme
     * doesn't set it.
     */
    @Nullable
    public static ColorStateList getColorStateList(@NonNull Context context, @AttrRes int colorAttributeResId,
                                                   @Nullable ColorStateList defaultValue) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(colorAttributeResId, typedValue, true)) {
            return defaultValue;
        }
        if (typedValue.resourceId != 0) {
            return ContextCompat.getColorStateList(context, typedValue.resourceId);
        }
        if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return ColorStateList.valueOf(typedValue.data);
        }
        return defaultValue;
    }
}
