package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class ItemVodCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llVodHeadView;

    @NonNull
    public final RecyclerView rvVodCategory;

    @NonNull
    public final TextView tvChannelName;

    /**
     * Declared as ImageView, so the view under view_line_vod must be an ImageView or a subclass of
     * it; any other class fails with ClassCastException during bind.
     */
    @NonNull
    public final ImageView viewLineVod;

    @NonNull
    public final TextView vodChannelMore;

    private ItemVodCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llVodHeadView,
            @NonNull RecyclerView rvVodCategory, @NonNull TextView tvChannelName, @NonNull ImageView viewLineVod,
            @NonNull TextView vodChannelMore) {
        this.rootView = rootView;
        this.llVodHeadView = llVodHeadView;
        this.rvVodCategory = rvVodCategory;
        this.tvChannelName = tvChannelName;
        this.viewLineVod = viewLineVod;
        this.vodChannelMore = vodChannelMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVodCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVodCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view as the new root. When attachToParent is
        // true, the root is added afterwards, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_vod_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVodCategoryBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.ll_vod_head_view;
            // ll_vod_head_view is checked first, so whenever it is among the missing children the
            // message names it. For example, a tree lacking both ll_vod_head_view and
            // vod_channel_more reports only ll_vod_head_view.
            LinearLayout llVodHeadView = ViewBindings.findChildViewById(rootView, id);
            if (llVodHeadView == null) {
                break missingId;
            }

            id = R.id.rv_vod_category;
            RecyclerView rvVodCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvVodCategory == null) {
                break missingId;
            }

            id = R.id.tv_channel_name;
            TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelName == null) {
                break missingId;
            }

            id = R.id.view_line_vod;
            ImageView viewLineVod = ViewBindings.findChildViewById(rootView, id);
            if (viewLineVod == null) {
                break missingId;
            }

            id = R.id.vod_channel_more;
            TextView vodChannelMore = ViewBindings.findChildViewById(rootView, id);
            if (vodChannelMore == null) {
                break missingId;
            }

            return new ItemVodCategoryBinding((LinearLayout) rootView, llVodHeadView, rvVodCategory, tvChannelName,
                    viewLineVod, vodChannelMore);
        }
        // Reached only by a break. getResourceName resolves the numeric id into its
        // package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
