/*
 * Builds a row of four single-character boxes for entering the last four characters of an ID
 * number. initViews creates each EditText with its own rounded border, a text watcher and a key
 * listener. The watcher checks each entry, clears a rejected one and moves focus forward, while
 * onDeleteKey moves focus back when delete is pressed in an empty box. When the last box gets a
 * valid character, the keyboard is hidden and the completion listener receives getLastFour().
 * Callers read the value with getLastFour, getLastFourOrEmpty or isFull, and clear() empties every
 * box and refocuses the first.
 */
package com.dravator.basic.me.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.dravator.basic.me.R;

/**
 * 身份证后四位输入控件：前三位只能输入数字，最后一位可输入数字或 X。
 */
public class IdCardLastFourView extends LinearLayout {
    /**
     * Receives the uppercased characters when the last box gets a valid entry.
     */
    public interface OnInputCompleteListener {
        void onComplete(String lastFour);
    }

    public static final int LENGTH = 4;
    /**
     * Holds the boxes in left-to-right order. The watchers and onDeleteKey index into it to move
     * focus, so it must be filled before any text arrives.
     */
    public final EditText[] editTexts = new EditText[LENGTH];
    /**
     * May stay null; the watcher checks it before calling.
     */
    public OnInputCompleteListener completeListener;

    public IdCardLastFourView(Context context) {
        this(context, null);
    }

    public IdCardLastFourView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdCardLastFourView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        initViews(context);
    }

    @SuppressLint("SetTextI18n")
    public final void initViews(Context ctx) {
        // Sizes are converted from dp once and shared by every box. With 60 dp boxes and 6 dp
        // gaps, the row is 4*60 + 3*6 = 258 dp wide.
        int strokeWidth = dpToPx(ctx, 1);
        int corner = dpToPx(ctx, 8);
        int margin = dpToPx(ctx, 6);
        int boxSize = dpToPx(ctx, 60);

        // 循环创建每个输入框
        for (int i = 0; i < LENGTH; i++) {
            // 创建输入框
            EditText et;
            et = new EditText(ctx);
            // 基础样式
            et.setGravity(Gravity.CENTER);
            et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            et.setTextColor(Color.BLACK);
            et.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The key listener admits digits and X or x in every box; the watcher below narrows
            // the first three boxes to digits only.
            et.setKeyListener(DigitsKeyListener.getInstance("0123456789Xx"));
            et.setMaxLines(1);
            // 限制只能输入 1 个字符
            int MAX_LENGTH = 1;
            // One character per box lets the watcher treat a length of 1 as a filled box.
            et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
            et.setImeOptions(EditorInfo.IME_ACTION_NEXT); // 右下角回车键图标
            // 圆角描边背景
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(corner);
            gd.setStroke(strokeWidth, ContextCompat.getColor(ctx, R.color.black_p10));
            et.setBackground(gd);

            // 焦点状态切换描边颜色
            et.setOnFocusChangeListener((v, hasFocus) -> applyFocusStyle(gd, strokeWidth, ctx, et, v, hasFocus));

            // 布局参数：宽高+间距
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(boxSize, boxSize);
            // Only the boxes after the first get a left margin, so the spacing falls between boxes
            // and not before the row.
            lp.setMargins(i == 0 ? 0 : margin, 0, 0, 0);
            et.setLayoutParams(lp);

            // Copied into a final local so the anonymous watcher and the key lambda capture this
            // box's position rather than the loop variable.
            final int index = i;
            et.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // 只处理有输入的情况
                    if (s.length() == 1) {
                        // A length of 0, as after clearing or deleting, skips everything, so the
                        // setText("") calls below re-enter this watcher without effect. Boxes 0 to
                        // 2 reject anything but a digit, so an X typed there is cleared.
                        if (index < LENGTH - 1) {
                            // 前3个输入框只允许数字
                            if (!s.toString().matches("[0-9]")) {
                                // 如果不符合要求，清空当前输入框
                                et.setText("");
                                // Returning keeps focus on the cleared box so the user retypes in
                                // place.
                                return;
                            }
                        } else {
                            // 最后一个输入框允许数字或 X
                            if (index == LENGTH - 1 && !s.toString().matches("[0-9Xx]")) {
                                // 如果不符合要求，清空当前输入框
                                et.setText("");
                                return;
                            }
                        }

                        // 前面的输入框跳到下一个，最后一个收起键盘并回调
                        if (index < LENGTH - 1) {
                            // A valid digit moves focus to the next box; for example, a digit in
                            // box 1 focuses box 2.
                            editTexts[index + 1].requestFocus();
                        } else {
                            // This branch runs whenever the last box gets a valid character, even
                            // if earlier boxes are empty. Listeners that need all four characters
                            // should check isFull or getLastFourOrEmpty.
                            hideKeyboard(et);
                            if (completeListener != null) {
                                completeListener.onComplete(getLastFour());
                            }
                        }
                    }
                }
            });

            // 删除键回删上一个
            et.setOnKeyListener((v, keyCode, event) -> onDeleteKey(et, index, v, keyCode, event));

            // Stored before addView because the watchers of neighbouring boxes look this entry up.
            editTexts[i] = et;
            addView(et);
        }
    }

    /**
     * Acts only on the key-down of delete in a box that is already empty: focus moves back and the
     * previous box is cleared, so one press erases the previous character. Box 0 has no previous
     * box. Returns false so the EditText still handles the key itself.
     */
    public final boolean onDeleteKey(EditText et, int index, View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && et.getText().length() == 0) {
            if (index > 0) {
                editTexts[index - 1].requestFocus();
                editTexts[index - 1].setText("");
            }
        }
        return false;
    }
    /**
     * Supplies empty before and after callbacks so the per-box watcher only overrides
     * onTextChanged.
     */
    public abstract static class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void afterTextChanged(Editable s) {}
    }
    public final void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard to be hidden with no conditions; a null manager is skipped.
        if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
    /**
     * Switches the stroke colour to the theme red on focus and back to the faint black otherwise,
     * keeping the width. The same drawable is then set back as the background.
     */
    private void applyFocusStyle(GradientDrawable gd, int strokeWidth, Context ctx, EditText et, View v, boolean hasFocus) {
        if (hasFocus) {
            gd.setStroke(strokeWidth, ContextCompat.getColor(ctx, R.color.color_theme_red));
        } else {
            gd.setStroke(strokeWidth, ContextCompat.getColor(ctx, R.color.black_p10));
        }
        et.setBackground(gd);
    }
    public void setOnInputCompleteListener(OnInputCompleteListener listener) {
        this.completeListener = listener;
    }
    public String getLastFour() {
        StringBuilder sb = new StringBuilder();
        // Uppercasing turns a lowercase x into X. Empty boxes add nothing, so the result can be
        // shorter than four.
        for (EditText et : editTexts) sb.append(et.getText().toString().toUpperCase());
        return sb.toString();
    }
    public String getLastFourOrEmpty() {
        String s = getLastFour();
        // For example, boxes "1", "2", "" and "X" give "12X", which has length 3, so "" is
        // returned.
        return (s.length() != LENGTH) ? "" : s;
    }
    public void clear() {
        // Clearing fires each watcher with a length of 0, which does nothing, so no focus jumps or
        // callbacks happen here.
        for (EditText et : editTexts) et.setText("");
        if (editTexts.length > 0) editTexts[0].requestFocus();
    }
    public boolean isFull() {
        return getInputLength() == LENGTH;
    }
    public int getInputLength() {
        int cnt = 0;
        // Counts filled boxes, not their positions, so isFull is true only when all four boxes
        // hold a character.
        for (EditText et : editTexts) if (et.length() > 0) cnt++;
        return cnt;
    }
    public final int dpToPx(Context ctx, float dp) {
        // The cast truncates: at density 2.75, 1 dp gives 2.75, which becomes 2 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ctx.getResources().getDisplayMetrics());
    }
}
