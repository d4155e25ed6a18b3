package cn.eltetor;

import android.text.Html;
import android.text.TextUtils;

/**
 * Titles as plain text: the markup a title may carry is taken out.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    public static String format(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return Html.fromHtml(text).toString().trim();
    }
}
