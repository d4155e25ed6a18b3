package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;

import com.dravator.basic.me.R;

/**
 * {@link ViewBinding} for {@code layout_dialog_sliding_verify.xml}.
 */
public final class LayoutDialogSlidingVerifyBinding implements ViewBinding {
    @NonNull2
    private final FrameLayout rootView;

    @NonNull2
    public final FrameLayout flContent;

    private LayoutDialogSlidingVerifyBinding(@NonNull2 FrameLayout rootView,
            @NonNull2 FrameLayout flContent) {
        this.rootView = rootView;
        this.flContent = flContent;
    }

    @Override
    @NonNull2
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static LayoutDialogSlidingVerifyBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static LayoutDialogSlidingVerifyBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog_sliding_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No child is looked up by ID, so the only ways this can fail are a null root or a root that
     * is not a FrameLayout.
     */
    @NonNull2
    public static LayoutDialogSlidingVerifyBinding bind(@NonNull2 View rootView) {
        // Fails at once with a clear message instead of at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the content container.
        FrameLayout flContent = (FrameLayout) rootView;
        // The root and flContent are the same object.
        return new LayoutDialogSlidingVerifyBinding((FrameLayout) rootView, flContent);
    }
}
