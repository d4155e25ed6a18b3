package cn.eltetor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog fragment built from a layout: onCreateView inflates getLayoutId() into rootView,
 * initWidget then sets its views up, and the window takes getBackgroundColorRes() as its
 * background when that is set.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public View rootView;

    public int getLayoutId() {
        return 0;
    }

    /**
     * The colour resource behind the dialog's content; 0 leaves the window's own.
     */
    public int getBackgroundColorRes() {
        return 0;
    }

    public void initWidget(Bundle savedInstanceState) {
    }

    public void bindClickListeners() {
    }

    public void showDialog(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    public View findViewCompat(int resId) {
        return rootView == null ? null : rootView.findViewById(resId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWidget(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null && getBackgroundColorRes() != 0) {
            window.setBackgroundDrawableResource(getBackgroundColorRes());
        }
    }
}
