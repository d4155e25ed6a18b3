package com.dravator.basic.main.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.PopCreateShortcutBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * Offers to put the channel on the home screen of the phone: its one button tells the listener;
 * a tap beside it closes the popup.
 */
public class CreateShortcutPopup extends BasePopupWindow {

    public interface OnAddShortcutListener {
        void onAddShortcut();
    }

    private OnAddShortcutListener onAddShortcutListener;

    public CreateShortcutPopup(Context context) {
        super(context);
        setContentView(R.layout.pop_create_shortcut);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        PopCreateShortcutBinding binding = PopCreateShortcutBinding.bind(contentView);
        binding.ivAddShortcut.setText(R.string.main_add_shortcut);
        binding.ivAddShortcut.setOnClickListener(v -> {
            dismiss();
            if (onAddShortcutListener != null) {
                onAddShortcutListener.onAddShortcut();
            }
        });
        binding.vBack.setOnClickListener(v -> dismiss());
    }

    public void setOnAddShortcutListener(OnAddShortcutListener listener) {
        this.onAddShortcutListener = listener;
    }

    /**
     * Shows the popup under the anchor.
     */
    public void showAt(View anchor) {
        setPopupGravity(Gravity.BOTTOM);
        showPopupWindow(anchor);
    }
}
