/*
 * Binds the item_zzgy_ask_politics_mid_nav layout, a FrameLayout root holding a single RCImageView
 * with id iv_img. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, then call bind. bind returns the binding, or throws naming iv_img when that child is
 * absent.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemZzgyAskPoliticsMidNavBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RCImageView ivImg;

    private ItemZzgyAskPoliticsMidNavBinding(@NonNull FrameLayout rootView, @NonNull RCImageView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZzgyAskPoliticsMidNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZzgyAskPoliticsMidNavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root, while the parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.item_zzgy_ask_politics_mid_nav, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZzgyAskPoliticsMidNavBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, the only way out of this block without returning is a missing iv_img,
        // so the thrown message always names that id.
        missingId: {
            id = R.id.iv_img;
            RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the given root is not a FrameLayout.
            return new ItemZzgyAskPoliticsMidNavBinding((FrameLayout) rootView, ivImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
