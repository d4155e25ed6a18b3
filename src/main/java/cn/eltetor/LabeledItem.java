/*
 * Base for media metadata entries that hold one string label; toString returns that label
 * unchanged.
 */
package cn.eltetor;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public abstract class LabeledItem implements Metadata.Entry {
    public final String label;

    public LabeledItem(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
