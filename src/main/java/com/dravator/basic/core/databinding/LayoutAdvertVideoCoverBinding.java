/*
 * Wraps the inflated advert video cover layout, whose root is a RelativeLayout, and exposes 35
 * typed, non-null view fields. These include ImageViews, TextViews, nested layouts, a ProgressBar,
 * a PointSeekBar, an ENDownloadView, a MarqueeTextView and a Space. The inflate overloads create
 * the tree and pass it to bind. bind makes 34 lookups by ID plus one cast of the root, and stops
 * at the first missing ID with a NullPointerException that names it. Only bind calls the private
 * constructor, and only after every lookup has succeeded, so callers can use any field without
 * null checks.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.MarqueeTextView;
import com.dravator.basic.core.widget.video.PointSeekBar;

import moe.codeest.enviews.ENDownloadView;

public final class LayoutAdvertVideoCoverBinding implements ViewBinding {
    /**
     * Holds the same object as baseVideoLayout, because bind passes the root view for both. It is
     * kept separately so getRoot can return it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backTiny;

    /**
     * This field is not found by ID. It is the root view cast to RelativeLayout, so it and
     * getRoot() always return the same object.
     */
    @NonNull
    public final RelativeLayout baseVideoLayout;

    @NonNull
    public final ProgressBar bottomProgressbar;

    @NonNull
    public final TextView current;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final ImageView iconShowSmall;

    @NonNull
    public final ImageView ivFull;

    @NonNull
    public final ImageView ivNetState;

    @NonNull
    public final ImageView ivPlayThumb;

    @NonNull
    public final ImageView ivVoice;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutTop;

    /**
     * This is a view class from the enviews library. The layout's view with ID loading must be of
     * this class, or bind fails with a ClassCastException.
     */
    @NonNull
    public final ENDownloadView loading;

    @NonNull
    public final ImageView lockScreen;

    @NonNull
    public final FrameLayout payLayout;

    @NonNull
    public final PointSeekBar progress;

    @NonNull
    public final RelativeLayout rlErrorBg;

    @NonNull
    public final RelativeLayout rlNetError;

    @NonNull
    public final ImageView shareBth;

    @NonNull
    public final ImageView smallClose;

    @NonNull
    public final ImageView start;

    @NonNull
    public final RelativeLayout surfaceContainer;

    @NonNull
    public final RelativeLayout thumb;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final MarqueeTextView title;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView tvCoverDuration;

    @NonNull
    public final TextView tvCoverTitle;

    @NonNull
    public final TextView tvErrorBtn;

    @NonNull
    public final TextView tvErrorMsg;

    @NonNull
    public final TextView tvNetState;

    @NonNull
    public final TextView tvTotalTime;

    /**
     * A Space draws nothing, but bind still requires it, so removing v_replace from the layout
     * makes bind throw.
     */
    @NonNull
    public final Space vReplace;

    @NonNull
    public final TextView videoPayBtn;

    /**
     * The private constructor means instances come only from bind, after all lookups have passed.
     * Many parameters share a type, for example eleven ImageView parameters and eleven TextView
     * parameters. Swapping two arguments of the same type at the call in bind would still compile
     * but would bind the wrong views, so the argument order must match this parameter order
     * exactly.
     */
    private LayoutAdvertVideoCoverBinding(@NonNull RelativeLayout rootView,
                                          @NonNull ImageView back,
                                          @NonNull ImageView backTiny,
                                          @NonNull RelativeLayout baseVideoLayout,
                                          @NonNull ProgressBar bottomProgressbar,
                                          @NonNull TextView current,
                                          @NonNull ImageView fullscreen,
                                          @NonNull ImageView iconShowSmall,
                                          @NonNull ImageView ivFull,
                                          @NonNull ImageView ivNetState,
                                          @NonNull ImageView ivPlayThumb,
                                          @NonNull ImageView ivVoice,
                                          @NonNull LinearLayout layoutBottom,
                                          @NonNull LinearLayout layoutTop,
                                          @NonNull ENDownloadView loading,
                                          @NonNull ImageView lockScreen,
                                          @NonNull FrameLayout payLayout,
                                          @NonNull PointSeekBar progress,
                                          @NonNull RelativeLayout rlErrorBg,
                                          @NonNull RelativeLayout rlNetError,
                                          @NonNull ImageView shareBth,
                                          @NonNull ImageView smallClose,
                                          @NonNull ImageView start,
                                          @NonNull RelativeLayout surfaceContainer,
                                          @NonNull RelativeLayout thumb,
                                          @NonNull ImageView thumbImage,
                                          @NonNull MarqueeTextView title,
                                          @NonNull TextView total,
                                          @NonNull TextView tvCoverDuration,
                                          @NonNull TextView tvCoverTitle,
                                          @NonNull TextView tvErrorBtn,
                                          @NonNull TextView tvErrorMsg,
                                          @NonNull TextView tvNetState,
                                          @NonNull TextView tvTotalTime,
                                          @NonNull Space vReplace,
                                          @NonNull TextView videoPayBtn) {
        this.rootView = rootView;
        this.back = back;
        this.backTiny = backTiny;
        this.baseVideoLayout = baseVideoLayout;
        this.bottomProgressbar = bottomProgressbar;
        this.current = current;
        this.fullscreen = fullscreen;
        this.iconShowSmall = iconShowSmall;
        this.ivFull = ivFull;
        this.ivNetState = ivNetState;
        this.ivPlayThumb = ivPlayThumb;
        this.ivVoice = ivVoice;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.lockScreen = lockScreen;
        this.payLayout = payLayout;
        this.progress = progress;
        this.rlErrorBg = rlErrorBg;
        this.rlNetError = rlNetError;
        this.shareBth = shareBth;
        this.smallClose = smallClose;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.thumbImage = thumbImage;
        this.title = title;
        this.total = total;
        this.tvCoverDuration = tvCoverDuration;
        this.tvCoverTitle = tvCoverTitle;
        this.tvErrorBtn = tvErrorBtn;
        this.tvErrorMsg = tvErrorMsg;
        this.tvNetState = tvNetState;
        this.tvTotalTime = tvTotalTime;
        this.vReplace = vReplace;
        this.videoPayBtn = videoPayBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns RelativeLayout rather than View, which narrows the ViewBinding return type so
        // callers need no cast.
        return rootView;
    }

    @NonNull
    public static LayoutAdvertVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's own
        // layout attributes are not turned into layout params until the view is added to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdvertVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to produce the root's layout params, and attaching
        // is done by addView below. Passing attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_advert_video_cover, parent, false);
        if (attachToParent) {
            // The view is attached before bind runs, so if bind then throws for a missing ID, the
            // root stays added to parent.
            parent.addView(root);
            }
        return bind(root);
    }

    @NonNull
    public static LayoutAdvertVideoCoverBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break out of this labeled block leaves id
        // holding the ID that was not found. The code after the block turns that ID into the error
        // message.
        missingId:
        {
            // Lookups run in this fixed order. When several IDs are missing, the one reported is
            // the first in this order, for example back before video_pay_btn.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView,
                    id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_tiny;
            ImageView backTiny = ViewBindings.findChildViewById(rootView,
                    id);
            if (backTiny == null) {
                break missingId;
            }

            // This cast runs only after back and back_tiny have been found. A root that is not a
            // RelativeLayout therefore throws ClassCastException here, unless one of those two IDs
            // is already missing.
            RelativeLayout baseVideoLayout = (RelativeLayout) rootView;

            id = R.id.bottom_progressbar;
            ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView,
                    id);
            if (bottomProgressbar == null) {
                break missingId;
            }

            id = R.id.current;
            TextView current = ViewBindings.findChildViewById(rootView,
                    id);
            if (current == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreen = ViewBindings.findChildViewById(rootView,
                    id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.icon_show_small;
            ImageView iconShowSmall = ViewBindings.findChildViewById(rootView,
                    id);
            if (iconShowSmall == null) {
                break missingId;
            }

            id = R.id.iv_full;
            ImageView ivFull = ViewBindings.findChildViewById(rootView,
                    id);
            if (ivFull == null) {
                break missingId;
            }

            id = R.id.iv_net_state;
            ImageView ivNetState = ViewBindings.findChildViewById(rootView,
                    id);
            if (ivNetState == null) {
                break missingId;
            }

            id = R.id.iv_play_thumb;
            ImageView ivPlayThumb = ViewBindings.findChildViewById(rootView,
                    id);
            if (ivPlayThumb == null) {
                break missingId;
            }

            id = R.id.iv_voice;
            ImageView ivVoice = ViewBindings.findChildViewById(rootView,
                    id);
            if (ivVoice == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView,
                    id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView,
                    id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.loading;
            // findChildViewById is generic, so the cast to the local variable's type happens at
            // this assignment. A view with this ID that is of another class throws
            // ClassCastException instead of the missing-view exception.
            ENDownloadView loading = ViewBindings.findChildViewById(rootView,
                    id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.lock_screen;
            ImageView lockScreen = ViewBindings.findChildViewById(rootView,
                    id);
            if (lockScreen == null) {
                break missingId;
            }

            id = R.id.pay_layout;
            FrameLayout payLayout = ViewBindings.findChildViewById(rootView,
                    id);
            if (payLayout == null) {
                break missingId;
            }

            id = R.id.progress;
            // The same assignment-time cast applies here: the view with ID progress must be a
            // PointSeekBar, not a plain SeekBar.
            PointSeekBar progress = ViewBindings.findChildViewById(rootView,
                    id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.rl_error_bg;
            RelativeLayout rlErrorBg = ViewBindings.findChildViewById(rootView,
                    id);
            if (rlErrorBg == null) {
                break missingId;
            }

            id = R.id.rl_net_error;
            RelativeLayout rlNetError = ViewBindings.findChildViewById(rootView,
                    id);
            if (rlNetError == null) {
                break missingId;
            }

            id = R.id.share_bth;
            ImageView shareBth = ViewBindings.findChildViewById(rootView,
                    id);
            if (shareBth == null) {
                break missingId;
            }

            id = R.id.small_close;
            ImageView smallClose = ViewBindings.findChildViewById(rootView,
                    id);
            if (smallClose == null) {
                break missingId;
            }

            id = R.id.start;
            ImageView start = ViewBindings.findChildViewById(rootView,
                    id);
            if (start == null) {
                break missingId;
            }

            id = R.id.surface_container;
            RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView,
                    id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.thumb;
            RelativeLayout thumb = ViewBindings.findChildViewById(rootView,
                    id);
            if (thumb == null) {
                break missingId;
            }

            // This ID is written in camelCase, unlike the other IDs here, and R.id.thumbImage must
            // match the layout's ID exactly.
            id = R.id.thumbImage;
            ImageView thumbImage = ViewBindings.findChildViewById(rootView,
                    id);
            if (thumbImage == null) {
                break missingId;
            }

            id = R.id.title;
            // The view with ID title must be a MarqueeTextView. A plain TextView with this ID
            // fails the cast at this assignment.
            MarqueeTextView title = ViewBindings.findChildViewById(rootView,
                    id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView,
                    id);
            if (total == null) {
                break missingId;
            }

            id = R.id.tv_cover_duration;
            TextView tvCoverDuration = ViewBindings.findChildViewById(rootView,
                    id);
            if (tvCoverDuration == null) {
                break missingId;
            }

            id = R.id.tv_cover_title;
            TextView tvCoverTitle = ViewBindings.findChildViewById(rootView,
                    id);
            if (tvCoverTitle == null) {
                break missingId;
            }

            id = R.id.tv_error_btn;
            TextView tvErrorBtn = ViewBindings.findChildViewById(rootView,
                    id);
            if (tvErrorBtn == null) {
                break missingId;
            }

            id = R.id.tv_error_msg;
            TextView tvErrorMsg = ViewBindings.findChildViewById(rootView,
                    id);
            if (tvErrorMsg == null) {
                break missingId;
            }

            id = R.id.tv_net_state;
            TextView tvNetState = ViewBindings.findChildViewById(rootView,
                    id);
            if (tvNetState == null) {
                break missingId;
            }

            id = R.id.tv_total_time;
            TextView tvTotalTime = ViewBindings.findChildViewById(rootView,
                    id);
            if (tvTotalTime == null) {
                break missingId;
            }

            id = R.id.v_replace;
            // The search uses the same rootView as every other lookup in bind.
            Space vReplace = ViewBindings.findChildViewById(rootView, id);
            if (vReplace == null) {
                break missingId;
            }

            id = R.id.video_pay_btn;
            TextView videoPayBtn = ViewBindings.findChildViewById(rootView,
                    id);
            if (videoPayBtn == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order one for one. Reordering any
            // two arguments of the same type here would silently mix up fields.
            return new LayoutAdvertVideoCoverBinding((RelativeLayout) rootView,
                    back,
                    backTiny,
                    baseVideoLayout,
                    bottomProgressbar,
                    current,
                    fullscreen,
                    iconShowSmall,
                    ivFull,
                    ivNetState,
                    ivPlayThumb,
                    ivVoice,
                    layoutBottom,
                    layoutTop,
                    loading,
                    lockScreen,
                    payLayout,
                    progress,
                    rlErrorBg,
                    rlNetError,
                    shareBth,
                    smallClose,
                    start,
                    surfaceContainer,
                    thumb,
                    thumbImage,
                    title,
                    total,
                    tvCoverDuration,
                    tvCoverTitle,
                    tvErrorBtn,
                    tvErrorMsg,
                    tvNetState,
                    tvTotalTime,
                    vReplace,
                    videoPayBtn);
        }
        // getResourceName turns the int ID back into its full resource name. For example, a
        // missing tv_error_msg gives a message ending in id/tv_error_msg.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported as a NullPointerException with this message rather than a
        // checked exception, so callers are not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
