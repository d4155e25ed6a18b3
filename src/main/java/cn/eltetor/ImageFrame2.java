package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;

/**
 * Holds a raw frame with its metadata and tag, and builds a bitmap only on demand.
 */
public class ImageFrame2<T>
{

    public final byte[] bytes;

    public final FrameMetadata dimensions;

    public final T tag;

    public Bitmap bitmap;

    public final int format;

    public ImageFrame2(@NonNull byte[] bytes, int format, @NonNull FrameMetadata dimensions,
                            @NonNull T t) {
        // The array is kept as given, not copied.
        this.bytes = bytes;
        this.format = format;
        this.dimensions = dimensions;
        this.tag = t;
    }

    /**
     * Returns a bitmap of the data.
     */
    @Nullable
    public Bitmap getBitmap() {
        // Only NV21 can be converted, and any other format throws despite the @Nullable return.
        if (this.format != ImageFormat.NV21) {
            throw new IllegalArgumentException("only support ImageFormat.NV21 for now.");
        }

        // The first conversion is cached, so later calls return the same Bitmap object.
        if (this.bitmap == null) {
            this.bitmap = ImageConverter.convertNv21ToBitmap(this.bytes, this.dimensions);
        }
        return this.bitmap;
    }

    /**
     * Returns the width of bitmap.
     *
     * @return width of bitmap in pixels.
     * @deprecated Use {@link #getRotatedWidth()}.
     */
    @Deprecated
    public int getWidth() {
        return getRotatedWidth();
    }

    /**
     * Returns the height of bitmap.
     *
     * @return height of bitmap in pixels.
     * @deprecated Use {@link #getRotatedHeight()}.
     */
    @Deprecated
    public int getHeight() {
        return getRotatedHeight();
    }

    @NonNull
    public FrameMetadata getDimensions() {
        return this.dimensions;
    }

    @NonNull
    public byte[] getBytes() {
        return this.bytes;
    }

    public int getFormat() {
        return this.format;
    }

    /**
     * Returns the width of bitmap with the rotation.
     *
     * @return width of bitmap in pixels.
     */
    public int getRotatedWidth() {
        // Rotations that are multiples of 180 keep the width; others swap width and height. For
        // example, 640x480 at rotation 90 gives 90 % 180 = 90, so the rotated width is 480.
        return (this.dimensions.getRotation() % 180 == 0 ? this.dimensions.getWidth() : this.dimensions.getHeight());
    }

    /**
     * Returns the height of bitmap with the rotation.
     *
     * @return height of bitmap in pixels.
     */
    public int getRotatedHeight() {
        // This mirrors getRotatedWidth, so the same 640x480 frame at rotation 90 reports height
        // 640.
        return (this.dimensions.getRotation() % 180 == 0 ? this.dimensions.getHeight() : this.dimensions.getWidth());
    }

    @NonNull
    public T getTag() {
        return tag;
    }
}
