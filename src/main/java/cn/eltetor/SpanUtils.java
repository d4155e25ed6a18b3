/*
 * Strips styling from subtitle cues being built and converts stored text sizes to pixels.
 * removeSpans clears the window color and removes every span except LanguageFeatureSpan, then
 * calls resetFontSize. resetFontSize unsets the cue-level size and removes absolute and relative
 * size spans. Both methods remove spans through removeSpansMatching.
 */
package cn.eltetor;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import androidx.media3.common.text.Cue;
import androidx.media3.common.text.LanguageFeatureSpan;
import androidx.media3.common.util.Assertions;

import com.google.common.base.Predicate;

public final class SpanUtils {
    public static boolean isNotCustomSpan(Object span) {
       return !(span instanceof LanguageFeatureSpan);
    }

    public static boolean isSizeSpan(Object span) {
        return span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan;
    }

    public static void removeSpans(Cue.Builder stylistBuilder) {
        stylistBuilder.clearWindowColor();
        if (stylistBuilder.getText() instanceof Spanned) {
            // Spans can only be removed from a Spannable, so read-only Spanned text is first
            // copied into a SpannableString and set back on the builder.
            if (!(stylistBuilder.getText() instanceof Spannable)) {
                stylistBuilder.setText(SpannableString.valueOf(stylistBuilder.getText()));
            }

            Spannable spannable = (Spannable) Assertions.checkNotNull(stylistBuilder.getText());
            removeSpansMatching(spannable, o -> isNotCustomSpan(o));
        }
        resetFontSize(stylistBuilder);
    }

    public static void resetFontSize(Cue.Builder stylistBuilder) {
        // The size gets the same not-set marker that computeSize checks for, and the size type is
        // set to Integer.MIN_VALUE.
        stylistBuilder.setTextSize(-3.4028235E38f, Integer.MIN_VALUE);
        if (stylistBuilder.getText() instanceof Spanned) {
            if (!(stylistBuilder.getText() instanceof Spannable)) {
                stylistBuilder.setText(SpannableString.valueOf(stylistBuilder.getText()));
            }


            Spannable spannable = (Spannable) Assertions.checkNotNull(stylistBuilder.getText());
            removeSpansMatching(spannable, o -> isSizeSpan(o));
        }
    }

    public static void removeSpansMatching(
            Spannable spannable, Predicate<Object> predicate) {
        int textLength = spannable.length();
        // getSpans returns a new array, so removing spans inside the loop does not disturb the
        // iteration.
        Object[] spans = spannable.getSpans(0, textLength, Object.class);
        for (Object span : spans) {
            if (predicate.apply(span)) {
                spannable.removeSpan(span);
            }
        }
    }

    // -3.4028235E38f (-Float.MAX_VALUE) stands for a size that is not set.
    public static float computeSize(
            int sizeUnit, float textSize, int smallHeight, int requestedHeight) {
        // An unset input stays unset, whatever the unit.
        if (textSize == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        float sizePixels;
        // Unit 0 scales by requestedHeight, unit 1 by smallHeight, and unit 2 is returned as is.
        // For example, unit 0 with textSize 0.05 and requestedHeight 1000 gives 50. Any other unit
        // gives the not-set marker.
        switch (sizeUnit) {
            case 0:
                sizePixels = requestedHeight;
                break;
            case 1:
                sizePixels = smallHeight;
                break;
            case 2:
                return textSize;
            default:
                return -3.4028235E38f;
        }
        return textSize * sizePixels;
    }
}
