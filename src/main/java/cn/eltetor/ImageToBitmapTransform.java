/*
 * Sends a bitmap frame through an ImageCapturer and converts the processed image back into a
 * Bitmap. The resulting frame keeps the input's image info, crop rect, rotation, sensor transform
 * and capture result, so only the pixels change.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.graphics.Bitmap;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.internal.utils.ImageUtil;
import androidx.camera.core.l;

import java.util.Objects;

public class ImageToBitmapTransform implements Transformer2<ImageFrame<Bitmap>, ImageFrame<Bitmap>> {

    public final ImageCapturer capturer;

    public ImageToBitmapTransform(ImageCapturer capturer) {
        this.capturer = capturer;
    }

    @NonNull
    @Override
    public ImageFrame<Bitmap> apply(@NonNull ImageFrame<Bitmap> input) throws ImageCaptureException {
        // An ImageCaptureException from processing passes straight out to the caller.
        l output = capturer.process(new CaptureRequest(new FrameHolder(input), 1)).getResult();
        Bitmap bitmapOutput = ImageUtil.e(output.J(), output.getWidth(), output.getHeight());
        // A frame without image info throws NullPointerException here.
        ImageInfo imageInfo = Objects.requireNonNull(input.getImageInfo());
        // The new bitmap is paired with the input frame's own metadata.
        return ImageFrame.of(
                bitmapOutput,
                imageInfo,
                input.getCropRect(),
                input.getRotationDegrees(),
                input.getSensorToBufferTransform(),
                input.getCaptureResult());
    }
}
