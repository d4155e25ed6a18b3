package cn.eltetor;

import android.graphics.Bitmap;

/** What a picture editor's tool reports to the editor: the edited picture, or that it was left. */
public interface BitmapEditListener {
    void bitmapEditCancel();

    void bitmapEditFinish(Bitmap finalBitmap);
}
