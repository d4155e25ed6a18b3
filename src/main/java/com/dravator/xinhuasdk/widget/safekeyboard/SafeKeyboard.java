package com.dravator.xinhuasdk.widget.safekeyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's own keyboard for password and code fields, drawn at the bottom of the screen instead
 * of the system's: digit keys (type 2) or digits and letters (other types), optionally in shuffled
 * order, with delete and done keys. It types into the field it is bound to, or into the field that
 * was last touched.
 */
public class SafeKeyboard {

    /** Digits only. */
    public static final int TYPE_NUMBER = 2;

    private final Activity activity;
    private boolean shuffleKeys;
    private boolean showPreview;
    private int minLength;
    private int keyboardType = TYPE_NUMBER;
    private int defaultKeyboard = TYPE_NUMBER;
    private EditText target;
    private PopupWindow popup;
    private boolean lettersShown;

    private SafeKeyboard(Activity activity) {
        this.activity = activity;
    }

    public static Builder builder(Activity activity) {
        return new Builder(activity);
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public int getMinLength() {
        return minLength;
    }

    /**
     * Opens the keyboard for the field, with the system keyboard hidden.
     */
    public void show(EditText editText) {
        if (editText != null) {
            target = editText;
        }
        if (target == null || activity.isFinishing()) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
        lettersShown = keyboardType != TYPE_NUMBER && defaultKeyboard != TYPE_NUMBER;
        if (popup == null) {
            popup = new PopupWindow(activity);
            popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(true);
        }
        popup.setContentView(buildKeys());
        if (!popup.isShowing()) {
            popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public void hide() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    private View buildKeys() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#EEEEEE"));
        GridLayout grid = new GridLayout(activity);
        List<String> keys = new ArrayList<>();
        if (lettersShown) {
            for (char c = 'a'; c <= 'z'; c++) {
                keys.add(String.valueOf(c));
            }
            grid.setColumnCount(7);
        } else {
            for (char c = '0'; c <= '9'; c++) {
                keys.add(String.valueOf(c));
            }
            grid.setColumnCount(3);
        }
        if (shuffleKeys) {
            Collections.shuffle(keys);
        }
        for (String key : keys) {
            grid.addView(key(key, v -> type(key)));
        }
        root.addView(grid);
        LinearLayout actions = new LinearLayout(activity);
        if (keyboardType != TYPE_NUMBER) {
            actions.addView(key(lettersShown ? "123" : "abc", v -> {
                lettersShown = !lettersShown;
                popup.setContentView(buildKeys());
            }));
        }
        actions.addView(key("⌫", v -> delete()));
        actions.addView(key("完成", v -> hide()));
        root.addView(actions);
        return root;
    }

    private Button key(String text, View.OnClickListener listener) {
        Button button = new Button(activity);
        button.setText(text);
        button.setAllCaps(false);
        button.setOnClickListener(listener);
        return button;
    }

    private void type(String key) {
        if (target == null) {
            return;
        }
        Editable text = target.getText();
        int start = Math.max(target.getSelectionStart(), 0);
        int end = Math.max(target.getSelectionEnd(), 0);
        text.replace(Math.min(start, end), Math.max(start, end), key);
    }

    private void delete() {
        if (target == null) {
            return;
        }
        Editable text = target.getText();
        int start = Math.max(target.getSelectionStart(), 0);
        int end = Math.max(target.getSelectionEnd(), 0);
        if (start != end) {
            text.delete(Math.min(start, end), Math.max(start, end));
        } else if (start > 0) {
            text.delete(start - 1, start);
        }
    }

    public static class Builder {
        private final SafeKeyboard keyboard;

        Builder(Activity activity) {
            keyboard = new SafeKeyboard(activity);
        }

        /** Whether the keys come in a new random order each time the keyboard opens. */
        public Builder setShuffleKeys(boolean shuffle) {
            keyboard.shuffleKeys = shuffle;
            return this;
        }

        /** Whether a pressed key is shown enlarged; this keyboard draws no previews. */
        public Builder setShowPreview(boolean showPreview) {
            keyboard.showPreview = showPreview;
            return this;
        }

        public Builder bindEditText(EditText editText) {
            keyboard.target = editText;
            return this;
        }

        /** The length the password must reach before it is sent. */
        public Builder setMinLength(int minLength) {
            keyboard.minLength = minLength;
            return this;
        }

        /** 2: digits only; any other type: digits and letters. */
        public Builder setKeyboardType(int keyboardType) {
            keyboard.keyboardType = keyboardType;
            return this;
        }

        /** The page shown first when letters are offered: 2 the digits, else the letters. */
        public Builder setDefaultKeyboard(int defaultKeyboard) {
            keyboard.defaultKeyboard = defaultKeyboard;
            return this;
        }

        public SafeKeyboard build() {
            return keyboard;
        }
    }
}
