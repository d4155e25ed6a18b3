package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.ExpandableTextView;
import com.dravator.basic.common.widget.heart.HeartLayout;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView2;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 直播Activity视图绑定类
 * 视图绑定（View Binding）是一个功能，用于更容易地编写与视图交互的代码
 * 模块中支持视图绑定后，它会为该模块中存在的 XML 布局文件生成绑定类。
 * 绑定类包含该模块中根据视图 ID 引用了视图的所有布局文件的字段
 */
public final class ActivityLiveBinding implements ViewBinding {
    /**
     * Binding for the live layout: one final field per view with an ID, all looked up once in
     * bind() and never reassigned, so each field keeps pointing at the view found at bind time.
     */
    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final View bannerTop;


    @NonNull2
    public final CarouselView2 carousel;

    @NonNull2
    public final CoordinatorLayout clContainer;

    @NonNull2
    public final ConstraintLayout clMagicIndicator;


    @NonNull2
    public final FrameLayout contentFrame;

    @NonNull2
    public final EmptyLayout emptyView;


    @NonNull2
    public final HeartLayout heartLayout;


    @NonNull2
    public final ImageView ivBack;

    @NonNull2
    public final RCImageView ivBusiness;


    @NonNull2
    public final ImageView ivCollect;

    @NonNull2
    public final ImageView ivGift;

    @NonNull2
    public final ImageView ivHeart;

    @NonNull2
    public final ImageView ivImg;


    @NonNull2
    public final ImageView ivReportType;

    @NonNull2
    public final ImageView ivShare;

    @NonNull2
    public final ImageView ivVideoShare;


    @NonNull2
    public final RelativeLayout layoutTopLive;


    @NonNull2
    public final LinearLayout llCommentHeart;

    @NonNull2
    public final LinearLayout llDescription;


    @NonNull2
    public final LottieAnimationView lottieView;

    @NonNull2
    public final MagicIndicator magicIndicator;

    @NonNull2
    public final RecyclerView recyclerScene;


    @NonNull2
    public final RelativeLayout rlHead;

    @NonNull2
    public final LinearLayout rlLiveStartTime;

    @NonNull2
    public final RelativeLayout rlTextLive;

    @NonNull2
    public final RelativeLayout rlVideoImg;


    @NonNull2
    public final TextView tvActivity;

    @NonNull2
    public final TextView tvAd;

    @NonNull2
    public final TextView tvAppointment;

    @NonNull2
    public final TextView tvClose;

    @NonNull2
    public final TextView tvComment;

    @NonNull2
    public final TextView tvContent;

    @NonNull2
    public final ExpandableTextView tvDescription;

    @NonNull2
    public final TextView tvLiveTimeBottom;

    @NonNull2
    public final TextView tvLiveTitle;

    @NonNull2
    public final TextView tvShare;

    @NonNull2
    public final TextView tvVideoTitle;

    @NonNull2
    public final TextView tvWatchNum;


    @NonNull2
    public final XYVideoPlayer videoView;

    @NonNull2
    public final View viewDividerScene;

    @NonNull2
    public final View viewLineTop;

    @NonNull2
    public final ViewPager viewPager;

    /**
     * Private so that instances only come from bind(), which has already checked that every
     * argument is non-null before calling this.
     */
    private ActivityLiveBinding(@NonNull2 RelativeLayout rootView, @NonNull2 View bannerTop,
                                 @NonNull2 CarouselView2 carousel, @NonNull2 CoordinatorLayout clContainer,
                                 @NonNull2 ConstraintLayout clMagicIndicator, @NonNull2 FrameLayout contentFrame,
                                 @NonNull2 EmptyLayout emptyView, @NonNull2 HeartLayout heartLayout, @NonNull2 ImageView ivBack,
                                 @NonNull2 RCImageView ivBusiness, @NonNull2 ImageView ivCollect, @NonNull2 ImageView ivGift,
                                 @NonNull2 ImageView ivHeart, @NonNull2 ImageView ivImg, @NonNull2 ImageView ivReportType,
                                 @NonNull2 ImageView ivShare, @NonNull2 ImageView ivVideoShare,
                                 @NonNull2 RelativeLayout layoutTopLive, @NonNull2 LinearLayout llCommentHeart,
                                 @NonNull2 LinearLayout llDescription, @NonNull2 LottieAnimationView lottieView,
                                 @NonNull2 MagicIndicator magicIndicator, @NonNull2 RecyclerView recyclerScene,
                                 @NonNull2 RelativeLayout rlHead, @NonNull2 LinearLayout rlLiveStartTime,
                                 @NonNull2 RelativeLayout rlTextLive, @NonNull2 RelativeLayout rlVideoImg,
                                 @NonNull2 TextView tvActivity, @NonNull2 TextView tvAd, @NonNull2 TextView tvAppointment,
                                 @NonNull2 TextView tvClose, @NonNull2 TextView tvComment, @NonNull2 TextView tvContent,
                                 @NonNull2 ExpandableTextView tvDescription, @NonNull2 TextView tvLiveTimeBottom,
                                 @NonNull2 TextView tvLiveTitle, @NonNull2 TextView tvShare, @NonNull2 TextView tvVideoTitle,
                                 @NonNull2 TextView tvWatchNum, @NonNull2 XYVideoPlayer videoView, @NonNull2 View viewDividerScene,
                                 @NonNull2 View viewLineTop, @NonNull2 ViewPager viewPager) {
        this.rootView = rootView;
        this.bannerTop = bannerTop;
        this.carousel = carousel;
        this.clContainer = clContainer;
        this.clMagicIndicator = clMagicIndicator;
        this.contentFrame = contentFrame;
        this.emptyView = emptyView;
        this.heartLayout = heartLayout;
        this.ivBack = ivBack;
        this.ivBusiness = ivBusiness;
        this.ivCollect = ivCollect;
        this.ivGift = ivGift;
        this.ivHeart = ivHeart;
        this.ivImg = ivImg;
        this.ivReportType = ivReportType;
        this.ivShare = ivShare;
        this.ivVideoShare = ivVideoShare;
        this.layoutTopLive = layoutTopLive;
        this.llCommentHeart = llCommentHeart;
        this.llDescription = llDescription;
        this.lottieView = lottieView;
        this.magicIndicator = magicIndicator;
        this.recyclerScene = recyclerScene;
        this.rlHead = rlHead;
        this.rlLiveStartTime = rlLiveStartTime;
        this.rlTextLive = rlTextLive;
        this.rlVideoImg = rlVideoImg;
        this.tvActivity = tvActivity;
        this.tvAd = tvAd;
        this.tvAppointment = tvAppointment;
        this.tvClose = tvClose;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvDescription = tvDescription;
        this.tvLiveTimeBottom = tvLiveTimeBottom;
        this.tvLiveTitle = tvLiveTitle;
        this.tvShare = tvShare;
        this.tvVideoTitle = tvVideoTitle;
        this.tvWatchNum = tvWatchNum;
        this.videoView = videoView;
        this.viewDividerScene = viewDividerScene;
        this.viewLineTop = viewLineTop;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must add getRoot() to a window or parent itself.
     */
    @NonNull2
    public static ActivityLiveBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A parent may be null only when attachToParent is false; with true and a null parent, addView
     * below throws a NullPointerException.
     */
    @NonNull2
    public static ActivityLiveBinding inflate(@NonNull2 LayoutInflater inflater,
                                               @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent is used only to
        // build the root's layout params; attaching is done separately so the inflated root, not
        // the parent, is what bind() receives.
        View root = inflater.inflate(R.layout.activity_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required child of the root and throws if any is absent, so a binding never
     * holds a null field. The root must be a RelativeLayout, or the cast at construction throws
     * ClassCastException.
     */
    @NonNull2
    public static ActivityLiveBinding bind(@NonNull2 View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names exactly the first view
        // that was not found.
        int id;
        // Every failed lookup breaks out of this block to the single throw below; only a run where
        // all lookups succeed reaches the return.
        missingId: {
            id = R.id.banner_top;
            // Lookups go in the order of the fields. If several views are missing, only the first
            // one in this order is reported.
            View bannerTop = ViewFinder.findChildViewById(rootView, id);
            if (bannerTop == null) {
                break missingId;
            }

            id = R.id.carousel;
            // Each cast assumes the layout declares this ID with a compatible view class; a
            // mismatch throws ClassCastException here rather than the missing-view error.
            CarouselView2 carousel = (CarouselView2) ViewFinder.findChildViewById(rootView, id);
            if (carousel == null) {
                break missingId;
            }

            id = R.id.cl_container;
            CoordinatorLayout clContainer = (CoordinatorLayout) ViewFinder.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.cl_magic_indicator;
            ConstraintLayout clMagicIndicator = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (clMagicIndicator == null) {
                break missingId;
            }

            id = R.id.contentFrame;
            FrameLayout contentFrame = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewFinder.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.heart_layout;
            HeartLayout heartLayout = (HeartLayout) ViewFinder.findChildViewById(rootView, id);
            if (heartLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBusiness;
            // Uses a camel-case ID, unlike most of its neighbours; the R.id name must match the
            // layout exactly or the lookup returns null.
            RCImageView ivBusiness = (RCImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivBusiness == null) {
                break missingId;
            }

            id = R.id.iv_collect;
            ImageView ivCollect = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            ImageView ivGift = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.iv_heart;
            ImageView ivHeart = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivHeart == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_report_type;
            ImageView ivReportType = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivReportType == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_video_share;
            ImageView ivVideoShare = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivVideoShare == null) {
                break missingId;
            }

            id = R.id.layout_top_live;
            RelativeLayout layoutTopLive = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (layoutTopLive == null) {
                break missingId;
            }

            id = R.id.ll_comment_heart;
            LinearLayout llCommentHeart = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llCommentHeart == null) {
                break missingId;
            }

            id = R.id.ll_description;
            LinearLayout llDescription = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (llDescription == null) {
                break missingId;
            }

            id = R.id.lottie_view;
            LottieAnimationView lottieView = (LottieAnimationView) ViewFinder.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = (MagicIndicator) ViewFinder.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.recycler_scene;
            RecyclerView recyclerScene = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerScene == null) {
                break missingId;
            }

            id = R.id.rl_head;
            RelativeLayout rlHead = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.rl_live_start_time;
            // Declared as a LinearLayout despite the rl prefix; the field type follows the layout
            // element, so the cast must match what the layout really uses.
            LinearLayout rlLiveStartTime = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlLiveStartTime == null) {
                break missingId;
            }

            id = R.id.rl_text_live;
            RelativeLayout rlTextLive = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlTextLive == null) {
                break missingId;
            }

            id = R.id.rl_video_img;
            RelativeLayout rlVideoImg = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (rlVideoImg == null) {
                break missingId;
            }

            id = R.id.tv_activity;
            TextView tvActivity = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvActivity == null) {
                break missingId;
            }

            id = R.id.tv_ad;
            TextView tvAd = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvAd == null) {
                break missingId;
            }

            id = R.id.tv_appointment;
            TextView tvAppointment = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvAppointment == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_description;
            // The layout must declare this view as ExpandableTextView, not a plain TextView, or
            // this cast fails.
            ExpandableTextView tvDescription = (ExpandableTextView) ViewFinder.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_live_time_bottom;
            TextView tvLiveTimeBottom = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvLiveTimeBottom == null) {
                break missingId;
            }

            id = R.id.tv_live_title;
            TextView tvLiveTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvLiveTitle == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tvVideoTitle;
            TextView tvVideoTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvVideoTitle == null) {
                break missingId;
            }

            id = R.id.tv_watch_num;
            TextView tvWatchNum = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvWatchNum == null) {
                break missingId;
            }

            id = R.id.video_view;
            // Must be the XYVideoPlayer class itself or a subclass, or this cast fails.
            XYVideoPlayer videoView = (XYVideoPlayer) ViewFinder.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.view_divider_scene;
            // Kept as a plain View, so any view class with this ID is accepted without a cast.
            View viewDividerScene = ViewFinder.findChildViewById(rootView, id);
            if (viewDividerScene == null) {
                break missingId;
            }

            id = R.id.view_line_top;
            View viewLineTop = ViewFinder.findChildViewById(rootView, id);
            if (viewLineTop == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all lookups above returned non-null. The root is cast unchecked,
            // so a root of another type fails here after every child has been found.
            return new ActivityLiveBinding((RelativeLayout) rootView, bannerTop, carousel, clContainer,
                    clMagicIndicator, contentFrame, emptyView, heartLayout, ivBack, ivBusiness, ivCollect,
                    ivGift, ivHeart, ivImg, ivReportType, ivShare, ivVideoShare, layoutTopLive,
                    llCommentHeart, llDescription, lottieView, magicIndicator, recyclerScene, rlHead,
                    rlLiveStartTime, rlTextLive, rlVideoImg, tvActivity, tvAd, tvAppointment, tvClose,
                    tvComment, tvContent, tvDescription, tvLiveTimeBottom, tvLiveTitle, tvShare, tvVideoTitle,
                    tvWatchNum, videoView, viewDividerScene, viewLineTop, viewPager);
        }
        // Reports the resource name of the ID that failed, for example "package:id/tv_ad" when
        // tv_ad is the first view not found, instead of a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
