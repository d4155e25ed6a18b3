package cn.eltetor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.os.Build;
import android.widget.EditText;

import com.dravator.basic.dao.appConfig.AppThemeInstance;

/**
 * Makes the theme-coloured drawables of the comment inputs: the text cursor of an input box is
 * drawn in the app's theme colour, like the send button beside it.
 */
public class ProgressDrawableFactory {

    public static void styleEditText(Context context, EditText editText) {
        if (editText == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        GradientDrawable cursor = new GradientDrawable();
        cursor.setColor(AppThemeInstance.getInstance().getThemeColorResource());
        cursor.setSize(DimensionUtils.dp2px(context, 2), -1);
        editText.setTextCursorDrawable(cursor);
    }

    /**
     * The loading bar of a web page in the app's theme colour, over a clear track.
     */
    public static Drawable create(Context context) {
        GradientDrawable track = new GradientDrawable();
        track.setColor(Color.TRANSPARENT);
        GradientDrawable bar = new GradientDrawable();
        bar.setColor(AppThemeInstance.getInstance().getThemeColorResource());
        LayerDrawable drawable = new LayerDrawable(new Drawable[]{track,
                new ClipDrawable(bar, Gravity.START, ClipDrawable.HORIZONTAL)});
        drawable.setId(0, android.R.id.background);
        drawable.setId(1, android.R.id.progress);
        return drawable;
    }
}
