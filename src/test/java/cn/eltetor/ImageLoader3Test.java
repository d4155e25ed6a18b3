/*
 * Checks, under Robolectric's native graphics, that ImageLoader3 decodes a local PNG file into an
 * ImageView and reports success through its listener. The test writes a solid green 40x20 bitmap
 * to the cache directory and starts the load. It then polls the main looper until a BitmapDrawable
 * appears and checks that the centre pixel of the shown bitmap is green.
 */
package cn.eltetor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics mode makes compress, decode and getPixel work on real pixel data, which the
 * final colour check needs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoader3Test {

    @Test
    public void aRequestShowsTheImageInItsView() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File file = new File(context.getCacheDir(), "cover.png");
        Bitmap source = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView imageView = new ImageView(context);
        // Gives the view bounds matching the 40x20 source before the request starts.
        imageView.layout(0, 0, 40, 20);
        // A one-element array lets the anonymous callback set a flag that the test thread reads
        // afterwards.
        final boolean[] loaded = new boolean[1];

        ImageLoader3.with(context).load(file).setListener(new com.dravator.xinhuasdk.imageloader.config.SingleConfig.LoadCallback() {
            @Override
            public void onSuccess() {
                loaded[0] = true;
            }

            @Override
            public void onFailure() {
            }
        }).into(imageView);
        // The load may finish off the main thread. Each pass drains the main looper and sleeps 20
        // ms, giving up after 200 passes (about 4 seconds), so a timeout shows up as a missing
        // drawable in the asserts below.
        for (int i = 0; i < 200 && !(imageView.getDrawable() instanceof BitmapDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        Drawable drawable = imageView.getDrawable();
        assertNotNull(drawable);
        assertTrue(drawable instanceof BitmapDrawable);
        assertTrue(loaded[0]);
        Bitmap shown = ((BitmapDrawable) drawable).getBitmap();
        assertTrue(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == Color.GREEN);
    }
}
