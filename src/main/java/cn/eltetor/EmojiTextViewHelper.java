/*
 * Wraps a TextView and forwards each emoji operation to an EmojiTextViewHelper2 built for that
 * view. loadEmojiConfig reads the emojiCompatEnabled style attribute and applies it through
 * updateEnabled, while setEmojiEnabledInternal changes a separate enabled setting on the helper.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.R;

public class EmojiTextViewHelper {

    @NonNull
    public final TextView textView;

    @NonNull
    public final EmojiTextViewHelper2 helper;

    public EmojiTextViewHelper(@NonNull TextView textView) {
        this.textView = textView;
        this.helper = new EmojiTextViewHelper2(textView, false);
    }

    @NonNull
    public InputFilter[] getFilters(@NonNull InputFilter[] filters) {
        return this.helper.filterInputs(filters);
    }

    public boolean isEmojiEnabled() {
        return this.helper.isEnabled();
    }

    public void loadEmojiConfig(@Nullable AttributeSet attrs, int defStyleAttr) {
        // Reads the AppCompatTextView styleable using the caller's default style attribute and no
        // default style resource.
        TypedArray a = this.textView.getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatTextView, defStyleAttr, 0);
        // Stays true when the attribute is absent, so emoji support is on unless a layout or style
        // turns it off.
        boolean emojiCompatEnabled = true;
        try {
            if (a.hasValue(R.styleable.AppCompatTextView_emojiCompatEnabled)) {
                emojiCompatEnabled = a.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, true);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading it throws.
            a.recycle();
        }
        updateEnabled(emojiCompatEnabled);
    }

    public void setEmojiEnabledInternal(boolean enabled) {
        this.helper.setEnabled(enabled);
    }

    public void updateEnabled(boolean enabled) {
        this.helper.setTransformationEnabled(enabled);
    }

    @Nullable
    public TransformationMethod wrapTransformation(@Nullable TransformationMethod transformationMethod) {
        return this.helper.wrapTransformationMethod(transformationMethod);
    }
}
