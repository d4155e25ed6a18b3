// Stand-in for PhotoView (com.github.chrisbanes.photoview), published outside the registry: an image view
// that reports taps on the photo (with the tap's place as a fraction of the photo) and on the view.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
