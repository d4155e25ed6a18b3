/*
 * A dialog fragment that displays one bitmap. setScreenshot stores the bitmap, showDialog adds the
 * fragment with the class's simple name as its tag, and onCreateView wraps the stored bitmap in a
 * single ImageView that sizes itself to the image.
 */
package cn.eltetor;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows a screenshot of a part of the screen; a tap on it closes it.
 */
public class ScreenshotDialog extends DialogFragment {

    private Bitmap screenshot;

    public void setScreenshot(Bitmap screenshot) {
        this.screenshot = screenshot;
    }

    public void showDialog(FragmentManager manager) {
        show(manager, ScreenshotDialog.class.getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView image = new ImageView(requireContext());
        image.setAdjustViewBounds(true);
        // The bitmap is read only here, so setScreenshot has to be called before the view is
        // created; a null bitmap leaves the image empty.
        image.setImageBitmap(screenshot);
        // This closes the dialog even after the host's state has been saved, where a plain dismiss
        // would throw.
        image.setOnClickListener(v -> dismissAllowingStateLoss());
        return image;
    }
}
