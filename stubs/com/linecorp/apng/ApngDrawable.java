// Stand-in for apng-drawable (com.linecorp.apng), published outside the registry: it tells animated PNG
// files apart (an acTL chunk before the image data) and shows one as a still drawable of its default image;
// start and stop only mark it running, no frames are stepped through.
package com.linecorp.apng;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ApngDrawable extends Drawable implements Animatable {
    public static final Companion Companion = new Companion();

    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int width;
    private final int height;
    private boolean running;
    private int loopCount;

    private ApngDrawable(Bitmap bitmap, Integer width, Integer height) {
        this.bitmap = bitmap;
        this.width = width != null ? width : bitmap.getWidth();
        this.height = height != null ? height : bitmap.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // Starting only sets the flag and redraws the same bitmap; the library steps through the
        // frames over time.
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /**
     * The loop count starts at 0 and only changes through setLoopCount in this stub; the library
     * takes it from the file's animation control chunk.
     */
    public int getLoopCount() {
        return loopCount;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    /** Decoding and the APNG check, as the Kotlin companion of the library offers them. */
    public static final class Companion {
        private Companion() {
        }

        public ApngDrawable decode(String filePath, Integer width, Integer height) throws IOException {
            try (InputStream in = new FileInputStream(filePath)) {
                return decode(in, width, height);
            }
        }

        public ApngDrawable decode(Resources res, int resId, Integer width, Integer height) throws IOException {
            try (InputStream in = res.openRawResource(resId)) {
                return decode(in, width, height);
            }
        }

        public ApngDrawable decode(AssetManager assets, String assetName, Integer width, Integer height)
                throws IOException {
            try (InputStream in = assets.open(assetName)) {
                return decode(in, width, height);
            }
        }

        private ApngDrawable decode(InputStream in, Integer width, Integer height) throws IOException {
            byte[] data = readAll(in);
            if (!isApng(data)) {
                throw new IOException("not an animated PNG");
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap == null) {
                throw new IOException("can't decode the image");
            }
            return new ApngDrawable(bitmap, width, height);
        }

        public boolean isApng(String filePath) {
            try (InputStream in = new FileInputStream(filePath)) {
                return isApng(readAll(in));
            } catch (IOException e) {
                return false;
            }
        }

        public boolean isApng(Resources res, int resId) {
            try (InputStream in = res.openRawResource(resId)) {
                return isApng(readAll(in));
            } catch (IOException | Resources.NotFoundException e) {
                return false;
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }

        /** A PNG whose acTL (animation control) chunk comes before its first IDAT chunk. */
        private static boolean isApng(byte[] data) {
            byte[] signature = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};
            if (data.length < 8) {
                return false;
            }
            for (int i = 0; i < 8; i++) {
                if (data[i] != signature[i]) {
                    return false;
                }
            }
            int pos = 8;
            while (pos + 8 <= data.length) {
                int length = ((data[pos] & 0xff) << 24) | ((data[pos + 1] & 0xff) << 16)
                        | ((data[pos + 2] & 0xff) << 8) | (data[pos + 3] & 0xff);
                String type = new String(data, pos + 4, 4, java.nio.charset.StandardCharsets.US_ASCII);
                if ("acTL".equals(type)) {
                    return true;
                }
                if ("IDAT".equals(type) || length < 0) {
                    return false;
                }
                pos += 12 + length;
            }
            return false;
        }
    }
}
