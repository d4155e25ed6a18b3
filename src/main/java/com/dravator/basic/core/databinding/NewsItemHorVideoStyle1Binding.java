package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

/**
 * Holds the views of the news_item_hor_video_style_1 layout, including the XYVideoPlayer; all
 * fields are non-null once bind returns.
 */
public final class NewsItemHorVideoStyle1Binding implements ViewBinding {
    @NonNull2
    private final RelativeLayout rootView;
    @NonNull2
    public final RCRelativeLayout container;
    @NonNull2
    public final ImageView ivSubscribeLogo;
    @NonNull2
    public final ImageView ivV;
    @NonNull2
    public final LinearLayout llSubscribeInfo;
    /**
     * Declared as a TextView, so in the layout the rl_small_cover view must be a TextView or a
     * subclass of it.
     */
    @NonNull2
    public final TextView rlSmallCover;
    @NonNull2
    public final TextView tvNewsTitle;
    @NonNull2
    public final TextView tvSubscribeName;
    @NonNull2
    public final XYVideoPlayer videoView;

    private NewsItemHorVideoStyle1Binding(@NonNull2 RelativeLayout rootView,
            @NonNull2 RCRelativeLayout container,
            @NonNull2 ImageView ivSubscribeLogo,
            @NonNull2 ImageView ivV,
            @NonNull2 LinearLayout llSubscribeInfo,
            @NonNull2 TextView rlSmallCover,
            @NonNull2 TextView tvNewsTitle,
            @NonNull2 TextView tvSubscribeName,
            @NonNull2 XYVideoPlayer videoView) {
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

    @NonNull2
    public static NewsItemHorVideoStyle1Binding bind(@NonNull2 View view) {
        // Eight children are checked in constructor order, and id is updated before each lookup.
        // For example, if only video_view is missing, all seven earlier lookups succeed and the
        // error names video_view.
        int id = R.id.container;
        RCRelativeLayout container = ViewFinder.findChildViewById(view, id);
        if (container != null) {
            id = R.id.iv_subscribe_logo;
            ImageView ivSubscribeLogo = ViewFinder.findChildViewById(view, id);
            if (ivSubscribeLogo != null) {
                id = R.id.iv_v;
                ImageView ivV = ViewFinder.findChildViewById(view, id);
                if (ivV != null) {
                    id = R.id.ll_subscribe_info;
                    LinearLayout llSubscribeInfo = ViewFinder.findChildViewById(view, id);
                    if (llSubscribeInfo != null) {
                        id = R.id.rl_small_cover;
                        TextView rlSmallCover = ViewFinder.findChildViewById(view, id);
                        if (rlSmallCover != null) {
                            id = R.id.tv_news_title;
                            TextView tvNewsTitle = ViewFinder.findChildViewById(view, id);
                            if (tvNewsTitle != null) {
                                id = R.id.tv_subscribe_name;
                                TextView tvSubscribeName = ViewFinder.findChildViewById(view, id);
                                if (tvSubscribeName != null) {
                                    id = R.id.video_view;
                                    XYVideoPlayer videoView = ViewFinder.findChildViewById(view, id);
                                    if (videoView != null) {
                                        // Unlike the other bindings, the root is cast only here
                                        // and is not also stored as a separate field.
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
        // Reached only after a null lookup; id identifies the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull2
    public static NewsItemHorVideoStyle1Binding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull2
    public static NewsItemHorVideoStyle1Binding inflate(@NonNull2 LayoutInflater inflater
            , @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind operates on the layout root.
        View root = inflater.inflate(R.layout.news_item_hor_video_style_1, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
