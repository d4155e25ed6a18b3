/*
 * Draws rounded-corner views into a 100 by 100 bitmap and checks single pixel colours: corner
 * pixels outside the radius must come out transparent, while the middle and the straight edges
 * keep the background or child colour. Each test builds a view, sets a radius and renders it
 * through draw, which measures, lays out and draws in that order.
 */
package com.dravator.xinhuasdk.widget.rclayout;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RCImageViewTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Uses EXACTLY specs of 100 so the size does not depend on content, lays the view out at the
     * origin, then draws onto a new ARGB_8888 bitmap. That config keeps alpha, so pixels the clip
     * leaves unpainted read back as Color.TRANSPARENT rather than an opaque colour.
     */
    private static Bitmap draw(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void theImageIsClippedToItsRoundedCorners() {
        RCImageView view = new RCImageView(context);
        view.setBackgroundColor(Color.RED);
        // With a radius of 30, the corner arc is centred at (30,30). The pixel (1,1) is about 41
        // px from that centre (29 on each axis), so it lies outside the arc, while (50,1) sits on
        // the straight top edge between the two arcs and stays red.
        view.setRadius(30);

        Bitmap bitmap = draw(view);

        assertEquals(Color.TRANSPARENT, bitmap.getPixel(1, 1));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(98, 98));
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        assertEquals(Color.RED, bitmap.getPixel(50, 1));
    }

    @Test
    public void aCornerOfItsOwnKeepsTheOthersSquare() {
        RCImageView view = new RCImageView(context);
        view.setBackgroundColor(Color.RED);
        // Only the top-left corner gets a radius, so the three other corner pixels must still be
        // red.
        view.setTopLeftRadius(30);

        Bitmap bitmap = draw(view);

        assertEquals(Color.TRANSPARENT, bitmap.getPixel(1, 1));
        assertEquals(Color.RED, bitmap.getPixel(98, 1));
        assertEquals(Color.RED, bitmap.getPixel(98, 98));
        assertEquals(Color.RED, bitmap.getPixel(1, 98));
    }

    @Test
    public void theLayoutClipsItsChildren() {
        RCRelativeLayout layout = new RCRelativeLayout(context);
        TextView child = new TextView(context);
        child.setBackgroundColor(Color.BLUE);
        // The child fills the whole 100 by 100 layout, so a transparent corner can only come from
        // the layout's clipping and not from the child's size.
        layout.addView(child, new android.widget.RelativeLayout.LayoutParams(100, 100));
        layout.setRadius(30);

        Bitmap bitmap = draw(layout);

        assertEquals(Color.TRANSPARENT, bitmap.getPixel(1, 1));
        assertEquals(Color.BLUE, bitmap.getPixel(50, 50));
    }
}
