package cn.eltetor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Pictures of the app's skin, shipped in its assets.
 */
public final class SkinLoader {

    private SkinLoader() {
    }

    /**
     * Sets the asset picture as the view's background; a missing picture leaves the background.
     */
    public static void setBackground(View view, String assetName) {
        try (InputStream in = view.getContext().getAssets().open(assetName)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
            }
        } catch (IOException e) {
            Logger2.logError(e);
        }
    }
}
