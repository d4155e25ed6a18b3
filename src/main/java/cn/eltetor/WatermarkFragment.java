package cn.eltetor;

import androidx.fragment.app.Fragment;

/**
 * The picture editor's watermark tool (PictureEditActivity): its editing page is not in the sources, so
 * this holds what the editor hands it (arguments: the picture's address, and the listener that
 * hears the result); back closes it.
 */
public class WatermarkFragment extends Fragment {

    public BitmapEditListener listener;

    public void setListener(BitmapEditListener listener) {
        this.listener = listener;
    }
}
