/*
 * A horizontal LinearLayout that inflates an image and a text from its binding and shows or hides
 * each through the setters. A resource id of 0 or an empty text hides its part; TitleBar drives it
 * for both of its buttons.
 */
package com.dravator.xinhuasdk.widget.titlebar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dravator.xinhuasdk.databinding.ViewImageButtonBinding;

/**
 * A title bar button (layout view_image_button): an image, a text, or both; a part given as 0 is
 * hidden.
 */
public class ImgBtnWithTxt extends LinearLayout {

    public final ViewImageButtonBinding binding;

    public ImgBtnWithTxt(Context context) {
        this(context, null);
    }

    public ImgBtnWithTxt(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewImageButtonBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setImage(int imageRes) {
        binding.titleBtnImage.setVisibility(imageRes == 0 ? View.GONE : View.VISIBLE);
        // With 0 the old image stays set but hidden, so showing the image again needs a new id.
        if (imageRes != 0) {
            binding.titleBtnImage.setImageResource(imageRes);
        }
    }

    public void setText(int textRes) {
        binding.titleBtnText.setVisibility(textRes == 0 ? View.GONE : View.VISIBLE);
        if (textRes != 0) {
            binding.titleBtnText.setText(textRes);
        }
    }

    public void setText(CharSequence text) {
        // The text is set even when hidden, so an empty value also clears the old text.
        binding.titleBtnText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        binding.titleBtnText.setText(text);
    }

    public void setTextColor(int color) {
        binding.titleBtnText.setTextColor(color);
    }
}
