package cn.eltetor;

import android.widget.TextView;

/**
 * Small view helpers of the sign-in calendar.
 */
public final class CompatHelper {

    private CompatHelper() {
    }

    /**
     * Gives the text one colour in every state (the colour int, not a resource id).
     */
    public static void setTextViewTextColor(TextView textView, int color) {
        if (textView != null) {
            textView.setTextColor(color);
        }
    }
}
