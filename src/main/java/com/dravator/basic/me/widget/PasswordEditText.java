/*
 * Draws a fixed row of boxes from a drawable and paints each typed character centred in its box,
 * optionally as a dot, instead of showing the EditText's own text. The constructor reads the
 * sizes, the box drawable, the length and the dot mode from CodeEditText attributes, and refuses
 * to finish without a drawable. onDraw lets the base class draw with transparent text, then
 * drawStrokes paints every box and highlights the next empty one, and drawDigits draws the
 * characters. onTextChanged hides the keyboard and calls onInputFinished once the length reaches
 * maxLength, and reports every other length through onLengthChanged.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.dravator.basic.me.R;

public class PasswordEditText extends AppCompatEditText {

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        //设置属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CodeEditText);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            // Attributes missing from the XML keep their field initialisers, which run before this
            // loop: maxLength stays 4 and strokePadding 20, while strokeWidth and strokeHeight
            // stay 0.
            if (attr == R.styleable.CodeEditText_strokeHeight) {
                strokeHeight = (int) typedArray.getDimension(attr, 60);
            } else if (attr == R.styleable.CodeEditText_strokeWidth) {
                strokeWidth = (int) typedArray.getDimension(attr, 60);
            } else if (attr == R.styleable.CodeEditText_strokePadding) {
                strokePadding = (int) typedArray.getDimension(attr, 20);
            } else if (attr == R.styleable.CodeEditText_strokeBackground) {
                strokeDrawable = typedArray.getDrawable(attr);
            } else if (attr == R.styleable.CodeEditText_strokeLength) {
                maxLength = typedArray.getInteger(attr, 4);
            } else if (attr == R.styleable.CodeEditText_strokeShowPassword) {
                showPassword = typedArray.getBoolean(attr, false);
            }
        }
        //销毁
        typedArray.recycle();
        //检测
        if (strokeDrawable == null) {
            // Without a drawable, neither the boxes nor the highlight can be drawn, so
            // construction is refused.
            throw new NullPointerException("stroke drawable not allowed to be null!");
        }
        //设置最大长度
        setMaxLength(maxLength);
        // Long click and the context menu are both disabled, which blocks selection and paste. The
        // highlighted box stands in for the hidden cursor.
        setLongClickable(false);
        setBackgroundColor(Color.TRANSPARENT);
        setCursorVisible(false);
    }

    public int strokeHeight;
    public int strokeWidth;
    public Drawable strokeDrawable;
    public int maxLength = 4;
    public int strokePadding = 20;
    public final Rect strokeRect = new Rect();
    public boolean showPassword = false; // 密码模式
    /**
     * Keeps the real text colour across onDraw, during which the view's colour is briefly
     * transparent.
     */
    public int textColor;

    /**
     * 密码监听
     */
    public OnPasswordEntryListener finishListener;


    /**
     * 重写draw方法,并在其中绘制线条,绘制文本
     */
    @Override
    public void onDraw(Canvas canvas) {
        textColor = getCurrentTextColor();
        // The base drawing still runs for the background and layout, but its characters are
        // invisible, so only the custom digits show.
        setTextColor(Color.TRANSPARENT); // 将字体置为透明颜色.
        super.onDraw(canvas);


        setTextColor(textColor);
        //先绘制线条
        drawStrokes(canvas);
        //后绘制文本
        drawDigits(canvas);

    }

    /**
     * 将显示的数字绘制在已画好的表格中
     */
    private void drawDigits(Canvas canvas) {
        int saveCount = canvas.getSaveCount();
        canvas.translate(0, 0);
        int textLength = getEditableText().length();
        for (int i = 0; i < textLength; i++) {
            String text = String.valueOf(getEditableText().charAt(i));
            if (showPassword) {
                text = "●";
            }

            Paint p = getPaint();
            p.setColor(textColor);
            // Reuses strokeRect for the glyph bounds; drawStrokes resets it at the start of every
            // draw.
            p.getTextBounds(text, 0, 1, strokeRect);
            // Centres each glyph in its box. With 60 px boxes and 20 px gaps, x = 80*i - centerX +
            // 30, so the second character's centre sits at 110 px, the middle of the box spanning
            // 80 to 140. Vertically, the glyph sits at the canvas middle plus half its height.
            canvas.drawText(
                    text,
                    (strokePadding + strokeWidth) * i - strokeRect.centerX() + strokeWidth / 2,
                    canvas.getHeight() / 2 + strokeRect.height() / 2, p);
        }

        canvas.restoreToCount(saveCount);

    }


    /**
     * 设置最大长度
     */
    private void setMaxLength(int maxLength) {
        // A negative length removes every filter instead of failing.
        if (maxLength >= 0) {
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(
                    maxLength)};
            setFilters(filters);
        } else {
            setFilters(new InputFilter[0]);
        }
    }

    /**
     * 绘制线条
     */
    public final void drawStrokes(Canvas canvas) {
        strokeRect.left = 0;
        strokeRect.top = 0;
        strokeRect.right = strokeWidth;
        strokeRect.bottom = strokeHeight;
        //保存的canvas镜像的当前状态
        int saveCount = canvas.getSaveCount();
        //保存
        canvas.save();
        // Each pass saves and translates by the width plus the padding without restoring, so the
        // offsets add up: with 60 and 20, the boxes start at 0, 80, 160 and 240. The
        // restoreToCount below pops all these saves at once.
        for (int i = 0; i < maxLength; ++i) {
            strokeDrawable.setBounds(strokeRect);
            strokeDrawable.setState(new int[]{android.R.attr.state_enabled});
            strokeDrawable.draw(canvas);
            int left = strokeRect.right + strokePadding;
            canvas.save();
            canvas.translate(left, 0);
        }
        //将canvas恢复到之前保存的状态.
        canvas.restoreToCount(saveCount);

        //移动画布
        canvas.translate(0, 0);
        // The highlight goes on the box after the last character. After two characters it is box
        // 2, at 2*60 + 2*20 = 160 px, drawn in the focused state over the enabled one.
        int currentPosition = Math.max(0, getEditableText().length());
        strokeRect.left = strokeWidth * currentPosition + strokePadding * currentPosition;
        strokeRect.right = strokeRect.left + strokeWidth;
        strokeDrawable.setState(new int[]{android.R.attr.state_focused});
        strokeDrawable.setBounds(strokeRect);
        strokeDrawable.draw(canvas);
    }

    /**
     * 测量该控件的大小(主要用于宽度的设置)
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);


        // The height is raised to at least strokeHeight.
        height = height < strokeHeight ? strokeHeight : height;
        // The width must fit every box and the gaps between them: 4*60 + 3*20 = 300 px.
        int widthDemand = strokeWidth * maxLength + strokePadding * (maxLength - 1);
        if (width < widthDemand) {
            width = widthDemand;
        }
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, widthMode),
                MeasureSpec.makeMeasureSpec(height, heightMode));

    }


    /**
     * 看数据监听
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {

        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        int len = getEditableText().length();
        // Reaching maxLength hides the keyboard before the listener runs. Any other length,
        // including after deletions, goes to onLengthChanged.
        if (len == maxLength) {
            hideKeyboard();
            if (null != finishListener) {
                finishListener.onInputFinished(getEditableText()
                        .toString(), maxLength);
            }
        } else if (finishListener != null) {
            // 密码长度改变
            finishListener.onLengthChanged(len);
        }

    }

    /**
     * 屏蔽复制粘贴等上下文菜单操作
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        // Returning false for every menu item stops cut, copy and paste actions.
        return false;
    }


    /**
     * 隐藏输入法键盘
     */
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputMethodManager) {

            // HIDE_NOT_ALWAYS leaves open a keyboard that the user forced open.
            inputMethodManager.hideSoftInputFromWindow(this.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 设置密码模式
     *
     * @param enabled true 时每位以圆点替代显示; false 时显示原字符
     */
    public void setShowPassword(boolean enabled) {
        // Takes effect at the next draw; no redraw is requested here.
        showPassword = enabled;
    }

    /**
     * 是否为密码模式（圆点显示）
     */
    public boolean isShowPassword() {
        return showPassword;
    }


    /**
     * 数据监听
     */
    public void setOnTextFinishListener(OnPasswordEntryListener listener) {

        finishListener = listener;

    }

    /**
     * 密码输入回调接口
     */
    public interface OnPasswordEntryListener {


        /**
         * 接口方法,用于返回监听结果
         */
        void onInputFinished(CharSequence text, int maxLength);

        /**
         * 输入变化监听回调
         */
        void onLengthChanged(int currentLength);

    }


}
