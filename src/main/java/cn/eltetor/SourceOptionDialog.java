/*
 * Shows a choice dialog whose two option rows report 0 or 1 to the listener set before it is
 * shown. Its cancel row only closes it.
 */
package cn.eltetor;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.dravator.basic.subscribe.R;

/**
 * Where a new pai's video comes from: the gallery (option 0) or the camera (option 1).
 */
public class SourceOptionDialog extends BaseDialogFragment {

    public interface OnOptionSelectedListener {
        void onOptionSelected(int option);
    }

    public OnOptionSelectedListener listener;

    public static SourceOptionDialog newInstance() {
        return new SourceOptionDialog();
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_source_option;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        findViewCompat(R.id.tv_gallery).setOnClickListener(v -> select(0));
        findViewCompat(R.id.tv_camera).setOnClickListener(v -> select(1));
        findViewCompat(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Choosing an option does not close the dialog, so the caller closes it from onOptionSelected
     * if it should go. With no listener set, a tap on an option does nothing at all.
     */
    private void select(int option) {
        if (listener != null) {
            listener.onOptionSelected(option);
        }
    }

    public void show(FragmentManager manager) {
        showDialog(manager);
    }
}
