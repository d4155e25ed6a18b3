package cn.eltetor;

import androidx.annotation.RequiresApi;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import java.lang.reflect.Field;

/**
 * Helper for accessing features in {@link CompoundButton}.
 */
public final class CompoundButtonCompat {
    public static final String TAG = "CompoundButtonCompat";

    public static Field buttonDrawableField;
    public static boolean buttonDrawableFieldFetched;

    /**
     * Set the tint to be applied to the compound button drawable.
     *
     * @param button   the compound button object to be modified
     * @param tintList the tint to apply
     */
    public static void setButtonTintList(CompoundButton button, ColorStateList tintList) {
        // Delegates straight to the platform with no version check, so callers must run on API 21
        // or later.
        Api21Impl.setTintList(button, tintList);
    }

    /**
     * Get the tint to be applied to the compound button drawable.
     *
     * @param button the compound button object
     * @return the tint
     */
    public static ColorStateList getButtonTintList(CompoundButton button) {
        return Api21Impl.getTintList(button);
    }

    /**
     * Specifies the blending mode to be used to apply the tint to the compound
     * button drawable.
     *
     * @param button   the compound button object to be modified
     * @param tintMode the tint blending mode
     */
    public static void setButtonTintMode(CompoundButton button, PorterDuff.Mode tintMode) {
        Api21Impl.setTintMode(button, tintMode);
    }

    /**
     * Get the blending mode used to apply the tint to the compound button drawable.
     *
     * @param button the compound button object
     * @return the tint blending mode
     */
    public static PorterDuff.Mode getButtonTintMode(CompoundButton button) {
        return Api21Impl.getTintMode(button);
    }

    /**
     * Get the drawable used behind the compound button.
     *
     * @param button the compound button object
     * @return the compound drawable
     */
    public static Drawable getButtonDrawable(CompoundButton button) {
        // Precondition: API 23 or later, since CompoundButton.getButtonDrawable is only present
        // from that level.
        return Api23Impl.getButtonDrawable(button);
    }

    /**
     * Keeping the API 21 calls in their own class means they are resolved only when this class is
     * loaded, not with CompoundButtonCompat.
     */
    @RequiresApi(21)
    public static class Api21Impl {
        public static ColorStateList getTintList(CompoundButton button) {
            return button.getButtonTintList();
        }

        public static PorterDuff.Mode getTintMode(CompoundButton button) {
            return button.getButtonTintMode();
        }

        public static void setTintList(CompoundButton button, ColorStateList tint) {
            button.setButtonTintList(tint);
        }

        public static void setTintMode(CompoundButton button, PorterDuff.Mode tintMode) {
            button.setButtonTintMode(tintMode);
        }
    }

    /**
     * Same split as Api21Impl, for the one call that needs API 23.
     */
    @RequiresApi(23)
    public static class Api23Impl {
        public static Drawable getButtonDrawable(CompoundButton button) {
            return button.getButtonDrawable();
        }
    }
}
