/*
 * Abstract base that turns a luminance source into black and white bits. Subclasses build either a
 * whole BitMatrix or a single BitArray row. Width and height are read straight from the held
 * source. createBinarizer lets a subclass make a fresh instance of its own kind over another
 * source.
 */
package cn.eltetor;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.BitArray;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;

public abstract class Binarizer {
    public final LuminanceSource source;

    public Binarizer(LuminanceSource luminanceInput) {
        this.source = luminanceInput;
    }

    public final LuminanceSource getLuminanceSource() {
        return this.source;
    }

    public final int getWidth() {
        return this.source.getWidth();
    }

    public final int getHeight() {
        return this.source.getHeight();
    }

    public abstract BitMatrix getBlackMatrix() throws NotFoundException;

    public abstract BitArray getBlackRow(int i, BitArray row) throws NotFoundException;

    public abstract Binarizer createBinarizer(LuminanceSource luminanceInput);
}
