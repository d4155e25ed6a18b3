package cn.eltetor;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watches one input box and tells the listener its new text together with the box, so one page
 * can tell its boxes apart in a single callback.
 */
public class TextChangeWatcher implements TextWatcher {

    public interface OnTextChangedListener {
        void onTextChanged(CharSequence text, android.view.View view);
    }

    private final EditText editText;
    private final OnTextChangedListener listener;

    public TextChangeWatcher(EditText editText, OnTextChangedListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (listener != null) {
            listener.onTextChanged(s, editText);
        }
    }
}
