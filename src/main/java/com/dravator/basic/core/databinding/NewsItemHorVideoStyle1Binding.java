/*
 * Gives typed access to the news_item_hor_video_style_1 layout, a RelativeLayout root holding a
 * rounded container, subscription info views, a title and an XYVideoPlayer. inflate creates the
 * tree and hands the root to bind. bind finds all eight children in a fixed order and throws on
 * the first one absent, so an instance always has every field set. Unlike some layouts, no field
 * repeats the root, which is reachable only through getRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class NewsItemHorVideoStyle1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RCRelativeLayout container;
    @NonNull
    public final ImageView ivSubscribeLogo;
    @NonNull
    public final ImageView ivV;
    @NonNull
    public final LinearLayout llSubscribeInfo;
    /**
     * This is declared and looked up as a TextView under the ID rl_small_cover. Code using it must
     * treat it as a TextView, whatever the name suggests.
     */
    @NonNull
    public final TextView rlSmallCover;
    @NonNull
    public final TextView tvNewsTitle;
    @NonNull
    public final TextView tvSubscribeName;
    /**
     * The player is only located here, and nothing in this binding starts, stops or releases it.
     */
    @NonNull
    public final XYVideoPlayer videoView;

    private NewsItemHorVideoStyle1Binding(@NonNull RelativeLayout rootView,
            @NonNull RCRelativeLayout container,
            @NonNull ImageView ivSubscribeLogo,
            @NonNull ImageView ivV,
            @NonNull LinearLayout llSubscribeInfo,
            @NonNull TextView rlSmallCover,
            @NonNull TextView tvNewsTitle,
            @NonNull TextView tvSubscribeName,
            @NonNull XYVideoPlayer videoView) {
        this.rootView = rootView;
        this.container = container;
        this.ivSubscribeLogo = ivSubscribeLogo;
        this.ivV = ivV;
        this.llSubscribeInfo = llSubscribeInfo;
        this.rlSmallCover = rlSmallCover;
        this.tvNewsTitle = tvNewsTitle;
        this.tvSubscribeName = tvSubscribeName;
        this.videoView = videoView;
    }

    @NonNull
    public static NewsItemHorVideoStyle1Binding bind(@NonNull View view) {
        // id tracks the current lookup. If, say, iv_v is missing, container and iv_subscribe_logo
        // have been found, the later five IDs are skipped, and the message names iv_v.
        int id = R.id.container;
        RCRelativeLayout container = ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.iv_subscribe_logo;
            ImageView ivSubscribeLogo = ViewBindings.findChildViewById(view, id);
            if (ivSubscribeLogo != null) {
                id = R.id.iv_v;
                ImageView ivV = ViewBindings.findChildViewById(view, id);
                if (ivV != null) {
                    id = R.id.ll_subscribe_info;
                    LinearLayout llSubscribeInfo = ViewBindings.findChildViewById(view, id);
                    if (llSubscribeInfo != null) {
                        id = R.id.rl_small_cover;
                        TextView rlSmallCover = ViewBindings.findChildViewById(view, id);
                        if (rlSmallCover != null) {
                            id = R.id.tv_news_title;
                            TextView tvNewsTitle = ViewBindings.findChildViewById(view, id);
                            if (tvNewsTitle != null) {
                                id = R.id.tv_subscribe_name;
                                TextView tvSubscribeName = ViewBindings.findChildViewById(view, id);
                                if (tvSubscribeName != null) {
                                    id = R.id.video_view;
                                    XYVideoPlayer videoView = ViewBindings.findChildViewById(view, id);
                                    if (videoView != null) {
                                        // The root cast comes last, after all eight lookups
                                        // succeed. A root that is not a RelativeLayout throws
                                        // ClassCastException, not the missing-view exception.
                                        return new NewsItemHorVideoStyle1Binding((RelativeLayout) view
                                                , container
                                                , ivSubscribeLogo
                                                , ivV
                                                , llSubscribeInfo
                                                , rlSmallCover
                                                , tvNewsTitle
                                                , tvSubscribeName
                                                , videoView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static NewsItemHorVideoStyle1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root keeps no parent-generated layout params and is left
        // detached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NewsItemHorVideoStyle1Binding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root, which bind requires.
        // When attachToParent is true, parent must be non-null before addView.
        View root = inflater.inflate(R.layout.news_item_hor_video_style_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that was passed to bind or produced by inflate.
        return rootView;
    }
}
