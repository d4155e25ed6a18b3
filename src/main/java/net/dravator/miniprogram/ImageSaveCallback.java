/*
 * A Coil image target that saves a loaded bitmap to the gallery and reports the outcome with a
 * long Toast on the owning fragment's activity. A save shows a success or failure message,
 * depending on whether BitmapSaver.saveToGallery returned a file, and a load error shows a
 * download-failed message.
 */
package net.dravator.miniprogram;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import coil.target.Target;

public final class ImageSaveCallback implements Target {
    public final BaseWebViewFragment2 owner;

    public ImageSaveCallback(BaseWebViewFragment2 baseWebViewFragment) {
        this.owner = baseWebViewFragment;
    }

    public final void onSuccess(Drawable drawable) {
        // A drawable that is not a BitmapDrawable is neither saved nor reported.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            java.io.File savedFile = BitmapSaver.saveToGallery(bitmap);
            if (savedFile != null) {
                Toast.makeText(this.owner.activity, "图片保存成功", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this.owner.activity, "图片保存失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    public final void onStart(Drawable placeholder) {
    }

    public final void onError(Drawable drawable) {
        Toast.makeText(this.owner.activity, "图片下载失败", Toast.LENGTH_LONG).show();
    }
}
