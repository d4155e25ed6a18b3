package cn.eltetor;

import com.google.zxing.NotFoundException;

/**
 * Base for turning a luminance input into black and white bits. Width and height always come from
 * the source.
 */
public abstract class Binarizer {
    public final LuminanceInput source;

    public Binarizer(LuminanceInput luminanceInput) {
        this.source = luminanceInput;
    }

    public final LuminanceInput getLuminanceSource() {
        return this.source;
    }

    public final int getWidth() {
        return this.source.getWidth();
    }

    public final int getHeight() {
        return this.source.getHeight();
    }

    public abstract Channel getBlackMatrix() throws NotFoundException;

    public abstract RowBits getBlackRow(int i, RowBits row) throws NotFoundException;

    /**
     * Builds the same kind of binarizer over a different input.
     */
    public abstract Binarizer createBinarizer(LuminanceInput luminanceInput);
}
