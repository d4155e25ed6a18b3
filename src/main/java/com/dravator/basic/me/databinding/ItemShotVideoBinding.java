/*
 * Gives typed access to the six required child views of the item_shot_video layout and to its
 * LinearLayout root. inflate builds the tree from that layout and passes its root to bind. bind
 * looks up each id in turn and either wraps all of them in a new instance with final fields or
 * throws, naming the first one that is missing. The same flow can start at bind when the tree was
 * inflated elsewhere.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.me.R;

/**
 * {@link ViewBinding} for {@code item_shot_video.xml}.
 */
public final class ItemShotVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout itemContentImgLayout;

    /**
     * Declared as the project's NineGridView, so the view carrying the nineGridView id must be
     * that class or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final NineGridView nineGridView;

    @NonNull
    public final TextView tvBrowseCount;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemShotVideoBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout itemContentImgLayout, @NonNull NineGridView nineGridView,
            @NonNull TextView tvBrowseCount, @NonNull TextView tvState,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.itemContentImgLayout = itemContentImgLayout;
        this.nineGridView = nineGridView;
        this.tvBrowseCount = tvBrowseCount;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attachment. The returned root has no container layout params
     * until it is added to one.
     */
    @NonNull
    public static ItemShotVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShotVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself, and a given parent only
        // shapes its layout params. Attachment is done by hand below, so bind always receives that
        // root.
        View root = inflater.inflate(R.layout.item_shot_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShotVideoBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every search, so after a break it holds the id that was not found. For
        // example, if tv_state is absent the lookups stop there, and tv_time and tv_title are
        // never searched.
        missingId: {
            id = R.id.item_content_img_layout;
            FrameLayout itemContentImgLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemContentImgLayout == null) {
                break missingId;
            }

            id = R.id.nineGridView;
            NineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
            if (nineGridView == null) {
                break missingId;
            }

            id = R.id.tv_browse_count;
            TextView tvBrowseCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBrowseCount == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout.
            return new ItemShotVideoBinding((LinearLayout) rootView, itemContentImgLayout, nineGridView, tvBrowseCount, tvState, tvTime, tvTitle);
        }
        // Converts the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
