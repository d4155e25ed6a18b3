package cn.eltetor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Draws views into bitmaps for the news lists: labels inflated off-screen (never attached) that a
 * holder puts in front of a title or into an ImageView.
 */
public class ViewBitmapUtils {

    /**
     * Draws the view at its wrapped size; a view that was never laid out is measured and laid out
     * first.
     */
    public static Bitmap viewToBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Inflates the label layout (a TextView at its root) with the given text, at the text size of
     * the title it goes with, and draws it.
     */
    public static Bitmap layoutToBitmap(TextView titleView, int layoutRes, String text) {
        View view = LayoutInflater.from(titleView.getContext()).inflate(layoutRes, null);
        TextView label = view instanceof TextView ? (TextView) view : null;
        if (label != null) {
            label.setText(text);
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleView.getTextSize());
        }
        return viewToBitmap(view);
    }
}
