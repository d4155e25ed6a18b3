/*
 * Blocks edits whose resulting text, read as an int, would exceed maxValue.
 */
package cn.eltetor;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxValueInputFilter implements InputFilter {
    public int maxValue;

    public MaxValueInputFilter(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Splices the replacement into a copy of the current text to get what the field would
            // read after the edit, e.g. "12" plus typed "3" at the end gives "123", which is
            // rejected when maxValue is 100.
            StringBuilder sb = new StringBuilder(dest);
            sb.replace(dstart, dend, source.subSequence(start, end).toString());
            int value = Integer.parseInt(sb.toString());
            if (value > maxValue) {
                return "";
            }
        } catch (NumberFormatException nfe) {
            // Text that is not a number or overflows int is rejected too; returning "" drops only
            // the inserted characters, so a pure deletion still goes through.
            return "";
        }
        return null; // keep original
    }
}
