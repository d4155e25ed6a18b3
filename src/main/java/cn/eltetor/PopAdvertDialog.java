/*
 * A DialogFragment that receives its advert bean through arguments and builds its view in code: a
 * picture 280dp wide with a 32dp close button 16dp below it. The window background is made
 * transparent, so only the picture and the button show. A tap on the picture reports the click,
 * opens the outside link or else the news item, and dismisses the dialog.
 */
package cn.eltetor;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.main.R;

/**
 * The advert that pops up over a channel: its picture, and a close button under it. A tap on
 * the picture opens the advert (its link, else its news) and closes the popup.
 */
public class PopAdvertDialog extends DialogFragment {

    /**
     * Written by newInstance and read back in onCreateView.
     */
    private static final String KEY_POP = "pop_data";

    public static PopAdvertDialog newInstance(PopDataBean bean) {
        PopAdvertDialog dialog = new PopAdvertDialog();
        Bundle args = new Bundle();
        // Stored in the arguments Bundle so the bean comes back when the system recreates the
        // dialog; without newInstance, bean is null and the picture stays empty and cannot be
        // tapped.
        args.putParcelable(KEY_POP, bean);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // Replaces the default dialog background, so only the views added in onCreateView are
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PopDataBean bean = getArguments() == null ? null : getArguments().getParcelable(KEY_POP);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView picture = new ImageView(requireContext());
        // With a fixed width and a WRAP_CONTENT height, the height follows the picture's aspect
        // ratio, e.g. a 2:3 picture at 280dp wide is 420dp tall.
        picture.setAdjustViewBounds(true);
        int width = DensityUtils.dp2px(280f);
        root.addView(picture, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView close = new ImageView(requireContext());
        close.setImageResource(R.drawable.icon_close_white);
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(32f), DensityUtils.dp2px(32f));
        closeParams.topMargin = DensityUtils.dp2px(16f);
        root.addView(close, closeParams);
        // AllowingStateLoss lets the close button dismiss the dialog even after the activity has
        // saved its state.
        close.setOnClickListener(v -> dismissAllowingStateLoss());
        // With no bean, only the close button works.
        if (bean != null) {
            Glide.with(this).load(bean.getEjectUrl()).into(picture);
            picture.setOnClickListener(v -> onPictureClick(v, bean));
        }
        return root;
    }

    private void onPictureClick(View view, PopDataBean bean) {
        // The click is reported before either branch runs, even when neither a link nor a content
        // id is set.
        AdvertManager.getInstance().reportPopClicked(bean);
        // outUrl takes precedence over contentId when both are set; when neither is set, the tap
        // only closes the popup.
        if (!TextUtils.isEmpty(bean.getOutUrl())) {
            RouteNavigator.openWebUrlDefault(view.getContext(), bean.getOutUrl());
        } else if (!TextUtils.isEmpty(bean.getContentId())) {
            RouteNavigator.openNewsByType(view.getContext(), bean.getContentId(), bean.getContentType(),
                    bean.getListpattern(), bean.getTitle());
        }
        dismissAllowingStateLoss();
    }
}
