/*
 * Binds the views of the news_item_city_post_list_top layout into typed final fields, so callers
 * reach the follow button, avatar, barrier, name, time, title and expandable content text without
 * repeated lookups. Both inflate overloads create the view and end in bind. A view inflated
 * elsewhere can be passed to bind directly. bind looks up the seven required children in a fixed
 * order and builds an instance only when every one is found. The first absent child aborts binding
 * with an exception that names its resource. Instances only hold view references and keep no other
 * state.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.ExpandableTextView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FollowButton;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemCityPostListTopBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the given view to
     * ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FollowButton followBtn;

    @NonNull
    public final RCImageView groupAvatar;

    @NonNull
    public final Barrier groupBarrier;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final TextView groupTime;

    @NonNull
    public final TextView groupTitle;

    @NonNull
    public final ExpandableTextView tvContent;

    /**
     * Private so instances come only from bind, which has already checked that every argument was
     * found and is non-null.
     */
    private NewsItemCityPostListTopBinding(@NonNull ConstraintLayout rootView,
            @NonNull FollowButton followBtn, @NonNull RCImageView groupAvatar,
            @NonNull Barrier groupBarrier, @NonNull TextView groupName, @NonNull TextView groupTime,
            @NonNull TextView groupTitle, @NonNull ExpandableTextView tvContent) {
        this.rootView = rootView;
        this.followBtn = followBtn;
        this.groupAvatar = groupAvatar;
        this.groupBarrier = groupBarrier;
        this.groupName = groupName;
        this.groupTime = groupTime;
        this.groupTitle = groupTitle;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemCityPostListTopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemCityPostListTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params while attachment
        // is left to the explicit addView below; when attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.news_item_city_post_list_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemCityPostListTopBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names the first missing view; for
        // example, if followBtn is found but groupAvatar is not, id is R.id.groupAvatar and the
        // message reports that name.
        int id;
        missingId: {
            id = R.id.followBtn;
            FollowButton followBtn = ViewBindings.findChildViewById(rootView, id);
            if (followBtn == null) {
                break missingId;
            }

            id = R.id.groupAvatar;
            RCImageView groupAvatar = ViewBindings.findChildViewById(rootView, id);
            if (groupAvatar == null) {
                break missingId;
            }

            id = R.id.groupBarrier;
            Barrier groupBarrier = ViewBindings.findChildViewById(rootView, id);
            if (groupBarrier == null) {
                break missingId;
            }

            id = R.id.groupName;
            TextView groupName = ViewBindings.findChildViewById(rootView, id);
            if (groupName == null) {
                break missingId;
            }

            id = R.id.groupTime;
            TextView groupTime = ViewBindings.findChildViewById(rootView, id);
            if (groupTime == null) {
                break missingId;
            }

            id = R.id.groupTitle;
            TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
            if (groupTitle == null) {
                break missingId;
            }

            id = R.id.tvContent;
            ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new NewsItemCityPostListTopBinding((ConstraintLayout) rootView, followBtn,
                    groupAvatar, groupBarrier, groupName, groupTime, groupTitle, tvContent);
        }
        // getResourceName gives the full package:type/entry name, so the error points at the exact
        // layout ID rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
