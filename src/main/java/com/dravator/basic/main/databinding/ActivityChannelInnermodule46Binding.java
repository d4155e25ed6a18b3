/*
 * Binds a ConstraintLayout root with six required descendants, including a MagicIndicator2 and a
 * CpnViewPager from this module's widget package. Both inflate overloads produce the tree and pass
 * it to bind. bind looks up the ids in the order empty, ivAvatar, ivBack, llTitle, magicIndicator,
 * vpContent and throws a NullPointerException naming the first one that is absent. Every field of
 * a returned binding is therefore non-null and fixed for its lifetime.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.MagicIndicator2;

public final class ActivityChannelInnermodule46Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed as plain View, so the id may belong to any view class.
     */
    @NonNull
    public final View empty;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final MagicIndicator2 magicIndicator;
    @NonNull
    public final CpnViewPager vpContent;

    /**
     * Private; bind is the only caller, and it passes views already checked for null.
     */
    private ActivityChannelInnermodule46Binding(@NonNull ConstraintLayout rootView, @NonNull View empty,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull LinearLayout llTitle,
            @NonNull MagicIndicator2 magicIndicator, @NonNull CpnViewPager vpContent) {
        this.rootView = rootView;
        this.empty = empty;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.llTitle = llTitle;
        this.magicIndicator = magicIndicator;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChannelInnermodule46Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChannelInnermodule46Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attachToRoot false so the root itself is returned and can then
        // be bound. parent only supplies layout params unless attachToParent triggers addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_channel_innermodule_46, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChannelInnermodule46Binding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the error path with id still set to the
        // view that was not found.
        missingId: {
            id = R.id.empty;
            View empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            // The lookup is generic in its return type, so the assignment to MagicIndicator2 is a
            // cast; a view of another class with this id would throw ClassCastException.
            MagicIndicator2 magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.vpContent;
            CpnViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            return new ActivityChannelInnermodule46Binding((ConstraintLayout) rootView, empty, ivAvatar, ivBack,
                    llTitle, magicIndicator, vpContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
