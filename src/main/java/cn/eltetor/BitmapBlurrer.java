package cn.eltetor;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs caller-supplied bitmaps through a prepare, blur and release lifecycle.
 */
public interface BitmapBlurrer {

    void release();

    boolean prepare(Context context, Bitmap buffer, float radius);

    /**
     * @param bitmapToBlur the source Bitmap
     * @param blurredBitmapToOutput the Bitmap that receives the result
     */
    void blur(Bitmap bitmapToBlur, Bitmap blurredBitmapToOutput);
}
