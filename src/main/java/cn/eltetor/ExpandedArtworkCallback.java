/*
 * Receives a loaded bitmap for an ExpandedControllerActivity and, when the bitmap is non-null,
 * sets the object from ExpandedControllerActivity.o to GONE and makes the one from n visible with
 * the bitmap.
 */
package cn.eltetor;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public final class ExpandedArtworkCallback implements ImageCallback {
    public final ExpandedControllerActivity activity;

    public ExpandedArtworkCallback(ExpandedControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public final void onBitmapLoaded(Bitmap result) {
        // A null bitmap changes nothing; each view is null-checked on its own, so either update
        // can happen without the other.
        if (result != null) {
            if (ExpandedControllerActivity.o(this.activity) != null) {
                ExpandedControllerActivity.o(this.activity).setVisibility(View.GONE);
            }
            if (ExpandedControllerActivity.n(this.activity) != null) {
                ExpandedControllerActivity.n(this.activity).setVisibility(View.VISIBLE);
                ExpandedControllerActivity.n(this.activity).setImageBitmap(result);
            }
        }
    }
}
