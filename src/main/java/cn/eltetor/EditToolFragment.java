package cn.eltetor;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

/**
 * A tool page of the picture editor (PictureEditActivity) whose editing page is not in the
 * sources: it holds what the editor hands it (arguments: the picture's address, the listener that
 * hears the result, and for the filter and adjust tools the picture to work on when opened
 * again); back closes it.
 */
public class EditToolFragment extends Fragment {

    public BitmapEditListener listener;

    public void setListener(BitmapEditListener listener) {
        this.listener = listener;
    }

    public Bitmap bitmap;

    /** The picture to work on when the tool is opened again. */
    public void setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
