/*
 * Adds a key and a display label to an integer IntRange built from min and max; toString returns
 * the label instead of the bounds.
 */
package cn.eltetor;

import androidx.annotation.IntRange;

public class LabelledRange extends IntRange<Integer> {
    public final String key;
    public final String label;

    public LabelledRange(String key, String label, int min, int max) {
        super(min, max);
        this.key = key;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        return label;
    }
}
