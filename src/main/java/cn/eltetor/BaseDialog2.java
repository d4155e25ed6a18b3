package cn.eltetor;

import androidx.fragment.app.DialogFragment;

/**
 * A BaseDialog whose style is getStyleId() (0 keeps the fragment's own).
 */
public abstract class BaseDialog2 extends BaseDialog {

    public abstract int getStyleId();

    @Override
    public void setupDialogStyle() {
        if (getStyleId() != 0) {
            setStyle(DialogFragment.STYLE_NO_TITLE, getStyleId());
        }
    }
}
