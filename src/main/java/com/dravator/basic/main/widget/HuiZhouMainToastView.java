package com.dravator.basic.main.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.HuizhouMainToastBinding;

/**
 * The tip shown over the home screen after a new install: how to move between channels; it
 * goes when "no remind" is tapped or the user taps beside it.
 */
public class HuiZhouMainToastView {

    private final Dialog dialog;

    public HuiZhouMainToastView(Context context) {
        dialog = new Dialog(context, R.style.user_default_dialog);
        HuizhouMainToastBinding binding = HuizhouMainToastBinding.inflate(LayoutInflater.from(context));
        binding.tvContent.setText(R.string.main_first_install_tip);
        binding.tvNoRemind.setText(R.string.main_no_remind);
        binding.tvNoRemind.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public void show() {
        dialog.show();
    }
}
