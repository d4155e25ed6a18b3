/*
 * Extends the AppCompat edit text with a clear icon drawn as the right compound drawable, shown
 * only while the field has focus and holds text. Focus changes and text changes both recompute its
 * visibility, and a touch released over the icon empties the text and then notifies the optional
 * listener.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.dravator.basic.common.R;

public class ClearableEditText extends AppCompatEditText {
    // 用于存储清除图标的 Drawable
    public Drawable clearIcon;
    public static final int MODE_NONE = 0;
    public static final int MODE_FOCUS = 1;
    public static final int MODE_TEXT = 2;
    public static final int MODE_ALWAYS = 3;
    // 回调接口用于处理清空事件
    public OnClearListener clearListener;

    public ClearableEditText(Context context) {
        super(context);
        initClearIcon();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClearIcon();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initClearIcon();
    }

    // 初始化清除按钮图标
    private void initClearIcon() {
        // Loaded once per instance by every constructor; showing or hiding the icon later only
        // swaps this drawable in or out of the right slot.
        clearIcon = getResources().getDrawable(R.drawable.ic_input_close);
    }

    // 根据输入框的内容和焦点状态显示或隐藏清除按钮
    private void setClearIconVisible(boolean visible) {
        // Indices 0, 1 and 3 are the left, top and bottom drawables, passed back unchanged so only
        // the right slot changes; the intrinsic-bounds call also sets the icon bounds that the
        // touch test measures.
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1], visible ? clearIcon : null, getCompoundDrawables()[3]);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        setClearIconVisible(hasFocus() && text.length() > 0);
    }

    // 监听触摸事件，判断用户是否点击了清除按钮
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Reads the drawable actually in the right slot, so while the icon is hidden this is
            // null and no touch clears the text.
            Drawable clearIcon = getCompoundDrawables()[2]; // 获取右侧的清除图标
            if (clearIcon != null && event.getX() <= getWidth() - getPaddingRight()) {
                // 判断触摸点是否在清除图标区域内
                if (event.getX() >= (getWidth() - getPaddingRight() - clearIcon.getBounds().width())) {
                    // Emptying the text triggers onTextChanged, which hides the icon again; the
                    // event is still passed to super afterwards.
                    setText(""); // 清空输入框内容
                    // 触发回调事件
                    if (clearListener != null) {
                        clearListener.onClear();
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    // 设置清空事件的回调
    public void setOnEditTextClearListener(OnClearListener listener) {
        this.clearListener = listener;
    }

    // 清空事件的回调接口
    public interface OnClearListener {
        void onClear();
    }
}
