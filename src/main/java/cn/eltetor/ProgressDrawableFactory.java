package cn.eltetor;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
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
}
