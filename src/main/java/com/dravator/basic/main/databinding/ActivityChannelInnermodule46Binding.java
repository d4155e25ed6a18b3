package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.MagicIndicator2;

/**
 * Binds activity_channel_innermodule_46 under a ConstraintLayout root; magicIndicator and
 * vpContent are project widgets, and each of the six children must exist.
 */
public final class ActivityChannelInnermodule46Binding implements ViewBinding {
    @NonNull2
    private final ConstraintLayout rootView;
    @NonNull2
    public final View empty;
    @NonNull2
    public final ImageView ivAvatar;
    @NonNull2
    public final ImageView ivBack;
    @NonNull2
    public final LinearLayout llTitle;
    @NonNull2
    public final MagicIndicator2 magicIndicator;
    @NonNull2
    public final CpnViewPager vpContent;

    private ActivityChannelInnermodule46Binding(@NonNull2 ConstraintLayout rootView, @NonNull2 View empty,
            @NonNull2 ImageView ivAvatar, @NonNull2 ImageView ivBack, @NonNull2 LinearLayout llTitle,
            @NonNull2 MagicIndicator2 magicIndicator, @NonNull2 CpnViewPager vpContent) {
        this.rootView = rootView;
        this.empty = empty;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.llTitle = llTitle;
        this.magicIndicator = magicIndicator;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ActivityChannelInnermodule46Binding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ActivityChannelInnermodule46Binding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; parent only contributes layout params unless attachToParent adds
        // the view afterwards.
        View root = inflater.inflate(R.layout.activity_channel_innermodule_46, parent, false);
        if (attachToParent) {
            // attachToParent with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ActivityChannelInnermodule46Binding bind(@NonNull2 View rootView) {
        int id;
        // The lookups run in field order, so when several ids are missing only the first is
        // reported.
        missingId: {
            id = R.id.empty;
            // Typed as View, so whatever widget has this id is accepted.
            View empty = ViewFinder.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewFinder.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewFinder.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = ViewFinder.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            // The found view must be a MagicIndicator2; another class at this id fails with
            // ClassCastException rather than the missing-id path.
            MagicIndicator2 magicIndicator = ViewFinder.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.vpContent;
            CpnViewPager vpContent = ViewFinder.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            // Root must be a ConstraintLayout; argument order follows the constructor, where
            // ivAvatar and ivBack share a type and could be swapped silently.
            return new ActivityChannelInnermodule46Binding((ConstraintLayout) rootView, empty, ivAvatar, ivBack,
                    llTitle, magicIndicator, vpContent);
        }
        // id here is the first missing child; getResourceName gives the name used in the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
