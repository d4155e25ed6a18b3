/*
 * Wraps layout_dialog_older_entrance, exposing an ImageView and an RCImageView from its
 * RelativeLayout root. inflate delegates to bind, which requires both ids and throws, naming the
 * first one missing.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutDialogOlderEntranceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RCImageView ivImg;

    /**
     * The constructor is private; bind is the only path that creates instances, and it does so
     * after both children were found.
     */
    private LayoutDialogOlderEntranceBinding(@NonNull RelativeLayout rootView,
                                             @NonNull ImageView ivClose, @NonNull RCImageView ivImg) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogOlderEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogOlderEntranceBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The parent only informs the layout params; attaching happens through addView, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_dialog_older_entrance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogOlderEntranceBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // ivClose is checked before iv_img, so a layout missing both reports ivClose.
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_img;
            // Declared as RCImageView, so a plain ImageView under iv_img would throw
            // ClassCastException rather than report a missing view.
            RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            return new LayoutDialogOlderEntranceBinding((RelativeLayout) rootView, ivClose, ivImg);
        }
        // getResourceName turns the int id into a readable package:id/name string for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
