package cn.eltetor;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

/**
 * The picture editor's filter tool (PictureEditActivity): its editing page is not in the sources, so
 * this holds what the editor hands it (arguments: the picture's address, and the listener that
 * hears the result); back closes it.
 */
public class FilterFragment extends Fragment {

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
