/*
 * Opens as a fragment dialog: newInstance stores the mode in use in the arguments, and
 * onCreateView reads it back, marks the matching view selected and gives every view a click
 * handler reporting its index. A listener must be set before the tap to hear of it.
 */
package cn.eltetor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dravator.basic.news.databinding.DialogVrLandscapeBinding;

/**
 * The VR screen's mode choice: eight modes (ids 0 to 7, in the order of the layout's vr_model_1 to
 * vr_model_8); the one in use is shown selected, and a tap hands its id to the listener and closes
 * the dialog.
 */
public class VRLandscapeDialog extends DialogFragment {
    /**
     * Key shared by newInstance, which writes the mode, and onCreateView, which reads it.
     */
    private static final String ARG_MODE = "display_mode";

    public interface OnModeSelectListener {
        void onModeSelected(int id);
    }

    private OnModeSelectListener listener;

    public static VRLandscapeDialog newInstance(int displayMode) {
        VRLandscapeDialog dialog = new VRLandscapeDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_MODE, displayMode);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnModeSelectListener(OnModeSelectListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        DialogVrLandscapeBinding binding = DialogVrLandscapeBinding.inflate(inflater, container, false);
        TextView[] modes = {binding.vrModel1, binding.vrModel2, binding.vrModel3, binding.vrModel4,
                binding.vrModel5, binding.vrModel6, binding.vrModel7, binding.vrModel8};
        // Without arguments the mode is -1, which no index 0 to 7 matches, so nothing is shown
        // selected; mode 3 selects vrModel4.
        int current = getArguments() == null ? -1 : getArguments().getInt(ARG_MODE, -1);
        for (int i = 0; i < modes.length; i++) {
            // A final copy per pass, so each click handler reports its own index.
            final int id = i;
            modes[i].setSelected(i == current);
            modes[i].setOnClickListener(v -> {
                if (listener != null) {
                    listener.onModeSelected(id);
                }
                // Closes on every tap, with or without a listener.
                dismiss();
            });
        }
        return binding.getRoot();
    }
}
