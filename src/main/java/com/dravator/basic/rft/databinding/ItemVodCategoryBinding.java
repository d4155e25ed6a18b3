package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.rft.R;

/**
 * Holds the views of layout item_vod_category; bind requires all five children, so no field is
 * ever null.
 */
public final class ItemVodCategoryBinding implements ViewBinding {
    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final LinearLayout llVodHeadView;

    @NonNull2
    public final RecyclerView rvVodCategory;

    @NonNull2
    public final TextView tvChannelName;

    @NonNull2
    public final ImageView viewLineVod;

    @NonNull2
    public final TextView vodChannelMore;

    private ItemVodCategoryBinding(@NonNull2 LinearLayout rootView, @NonNull2 LinearLayout llVodHeadView,
            @NonNull2 RecyclerView rvVodCategory, @NonNull2 TextView tvChannelName, @NonNull2 ImageView viewLineVod,
            @NonNull2 TextView vodChannelMore) {
        this.rootView = rootView;
        this.llVodHeadView = llVodHeadView;
        this.rvVodCategory = rvVodCategory;
        this.tvChannelName = tvChannelName;
        this.viewLineVod = viewLineVod;
        this.vodChannelMore = vodChannelMore;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ItemVodCategoryBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ItemVodCategoryBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent's layout params apply without adding the view yet.
        View root = inflater.inflate(R.layout.item_vod_category, parent, false);
        // Passing true with a null parent throws on addView; the one-argument inflate never does.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ItemVodCategoryBinding bind(@NonNull2 View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the exception.
        int id;
        // Lookups run in a fixed order and stop at the first null, so id names only the first
        // missing view.
        missingId: {
            id = R.id.ll_vod_head_view;
            LinearLayout llVodHeadView = ViewFinder.findChildViewById(rootView, id);
            if (llVodHeadView == null) {
                break missingId;
            }

            id = R.id.rv_vod_category;
            RecyclerView rvVodCategory = ViewFinder.findChildViewById(rootView, id);
            if (rvVodCategory == null) {
                break missingId;
            }

            id = R.id.tv_channel_name;
            TextView tvChannelName = ViewFinder.findChildViewById(rootView, id);
            if (tvChannelName == null) {
                break missingId;
            }

            // viewLineVod is looked up as an ImageView, so the view with this id must be an
            // ImageView in the layout.
            id = R.id.view_line_vod;
            ImageView viewLineVod = ViewFinder.findChildViewById(rootView, id);
            if (viewLineVod == null) {
                break missingId;
            }

            id = R.id.vod_channel_more;
            TextView vodChannelMore = ViewFinder.findChildViewById(rootView, id);
            if (vodChannelMore == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemVodCategoryBinding((LinearLayout) rootView, llVodHeadView, rvVodCategory, tvChannelName,
                    viewLineVod, vodChannelMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
