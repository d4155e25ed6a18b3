package cn.eltetor;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

import androidx.annotation.NonNull;

/**
 * Marks a run of rich text with a font size (dp) and a colour; the colour is drawn here, the size
 * by the AbsoluteSizeSpan the builder adds beside it. -1 for both marks the reset to the view's
 * own font, which changes nothing.
 */
public class FontSizeColorSpan extends CharacterStyle {
    private final int fontSize;
    private final int color;

    public FontSizeColorSpan(int fontSize, int color) {
        this.fontSize = fontSize;
        this.color = color;
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getColor() {
        return color;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint tp) {
        if (color != -1) {
            tp.setColor(color);
        }
    }
}
