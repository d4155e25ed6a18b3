package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.me.R;

/**
 * {@link ViewBinding} for {@code item_shot_video.xml}.
 */
public final class ItemShotVideoBinding implements ViewBinding {
    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final FrameLayout itemContentImgLayout;

    @NonNull2
    public final NineGridView nineGridView;

    @NonNull2
    public final TextView tvBrowseCount;

    @NonNull2
    public final TextView tvState;

    @NonNull2
    public final TextView tvTime;

    @NonNull2
    public final TextView tvTitle;

    /**
     * Only bind() calls this, once every required child has been found.
     */
    private ItemShotVideoBinding(@NonNull2 LinearLayout rootView,
            @NonNull2 FrameLayout itemContentImgLayout, @NonNull2 NineGridView nineGridView,
            @NonNull2 TextView tvBrowseCount, @NonNull2 TextView tvState,
            @NonNull2 TextView tvTime, @NonNull2 TextView tvTitle) {
        this.rootView = rootView;
        this.itemContentImgLayout = itemContentImgLayout;
        this.nineGridView = nineGridView;
        this.tvBrowseCount = tvBrowseCount;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ItemShotVideoBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ItemShotVideoBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // The parent is used only to resolve layout params; adding the view happens separately and
        // only on request, so it is never added twice.
        View root = inflater.inflate(R.layout.item_shot_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any one of the six IDs missing fails the whole bind, since no field is optional.
     */
    @NonNull2
    public static ItemShotVideoBinding bind(@NonNull2 View rootView) {
        int id;
        missingId: {
            // id always holds the ID being searched for, so the error after the block can name it.
            id = R.id.item_content_img_layout;
            FrameLayout itemContentImgLayout = ViewFinder.findChildViewById(rootView, id);
            if (itemContentImgLayout == null) {
                break missingId;
            }

            id = R.id.nineGridView;
            NineGridView nineGridView = ViewFinder.findChildViewById(rootView, id);
            if (nineGridView == null) {
                break missingId;
            }

            id = R.id.tv_browse_count;
            TextView tvBrowseCount = ViewFinder.findChildViewById(rootView, id);
            if (tvBrowseCount == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewFinder.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewFinder.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws.
            return new ItemShotVideoBinding((LinearLayout) rootView, itemContentImgLayout, nineGridView, tvBrowseCount, tvState, tvTime, tvTitle);
        }
        // Reached only through a break, so id is the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
