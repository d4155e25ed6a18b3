/*
 * A FrameLayout that inflates a container, a title text and two ImgBtnWithTxt buttons from its
 * binding and exposes setters for them. Button setters go through setButton or through the
 * button's own setText and setImage, where 0 hides that part. Several methods are aliases, such as
 * setLeftButton for setLeftBtn. Listeners go on the whole button view rather than on its image or
 * text.
 */
package com.dravator.xinhuasdk.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dravator.xinhuasdk.databinding.TitleBarBinding;

/**
 * A screen's title bar (layout title_bar): a left button, a title, a right button.
 */
public class TitleBar extends FrameLayout {

    public final TitleBarBinding binding;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = TitleBarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTitleBarBackgroundRes(int backgroundRes) {
        binding.titleBarContainer.setBackgroundResource(backgroundRes);
    }

    public void setTitle(CharSequence title) {
        binding.titleText.setText(title);
    }

    public void setTitleColor(int color) {
        binding.titleText.setTextColor(color);
    }

    /**
     * The left button as text (textRes, 0 for none) and image (imageRes, 0 for none), and what a
     * click on it does.
     */
    public void setLeftBtn(int textRes, int imageRes, View.OnClickListener listener) {
        // Both parts are reset on every call, so passing 0 for one of them hides whatever that
        // part showed before.
        setButton(binding.titleLeftBtn, textRes, imageRes, listener);
    }

    public void setRightBtn(int textRes, int imageRes, View.OnClickListener listener) {
        setButton(binding.titleRightBtn, textRes, imageRes, listener);
    }

    public void setLeftBtnOnlyImage(int imageRes) {
        // Text 0 hides the text view, and the image follows the same rule, so imageRes 0 here
        // leaves the button empty.
        binding.titleLeftBtn.setText(0);
        binding.titleLeftBtn.setImage(imageRes);
    }

    public void setRightBtnOnlyImage(int imageRes) {
        binding.titleRightBtn.setText(0);
        binding.titleRightBtn.setImage(imageRes);
    }

    public void setTitle(int titleRes) {
        binding.titleText.setText(titleRes);
    }

    public void setTitleBarBackgroundColor(int color) {
        binding.titleBarContainer.setBackgroundColor(color);
    }

    public void setLeftButton(int textRes, int imageRes, View.OnClickListener listener) {
        setLeftBtn(textRes, imageRes, listener);
    }

    /** The left button with a text of its own (empty for none). */
    public void setLeftButton(CharSequence text, int imageRes, View.OnClickListener listener) {
        // The CharSequence form of setText hides the text when it is empty, whereas the int forms
        // hide it only on 0.
        binding.titleLeftBtn.setText(text);
        binding.titleLeftBtn.setImage(imageRes);
        binding.titleLeftBtn.setOnClickListener(listener);
    }

    public void setRightButton(int textRes, int imageRes, View.OnClickListener listener) {
        setRightBtn(textRes, imageRes, listener);
    }

    public void setLeftBtnOnlyText(int textRes) {
        binding.titleLeftBtn.setImage(0);
        binding.titleLeftBtn.setText(textRes);
    }

    public void setRightBtnOnlyText(int textRes) {
        binding.titleRightBtn.setImage(0);
        binding.titleRightBtn.setText(textRes);
    }

    public void setLeftBtnTextColor(int color) {
        binding.titleLeftBtn.setTextColor(color);
    }

    public void setRightBtnTextColor(int color) {
        binding.titleRightBtn.setTextColor(color);
    }

    public void setLeftBtnOnClickListen(View.OnClickListener listener) {
        // Only the listener is replaced; the text and image stay as they were.
        binding.titleLeftBtn.setOnClickListener(listener);
    }

    public void setRightBtnOnClickListen(View.OnClickListener listener) {
        binding.titleRightBtn.setOnClickListener(listener);
    }

    /**
     * Shared by the left and right setters, so both buttons apply text, image and listener in the
     * same way.
     */
    private static void setButton(ImgBtnWithTxt button, int textRes, int imageRes, View.OnClickListener listener) {
        button.setText(textRes);
        button.setImage(imageRes);
        button.setOnClickListener(listener);
    }
}
