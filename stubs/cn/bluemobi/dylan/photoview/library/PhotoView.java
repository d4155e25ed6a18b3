// Stand-in for PhotoView of cn.bluemobi.dylan, a fork of chrisbanes' PhotoView published outside the
// registry: the same image view as the chrisbanes stand-in (taps on the photo and on the view).
package cn.bluemobi.dylan.photoview.library;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends com.github.chrisbanes.photoview.PhotoView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
