package cn.eltetor;

import android.widget.EditText;

/**
 * What was typed into a box, without the spaces around it.
 */
public final class EditTextUtil {

    private EditTextUtil() {
    }

    public static String getText(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }
}
