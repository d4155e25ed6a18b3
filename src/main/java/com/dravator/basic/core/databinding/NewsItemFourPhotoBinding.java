/*
 * Binds the news_item_four_photo layout, a RelativeLayout root with four picture slots, each a
 * ConstraintLayout paired with an RCImageView, plus a title and a live-state image. inflate
 * creates the view tree and hands it to bind. bind must find all thirteen children before building
 * the binding, so a layout lacking any of them cannot produce an instance. After construction the
 * fields never change, and getRoot returns the same RelativeLayout that rlItemRoot refers to.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemFourPhotoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Found by the ID fourpic under the root; it is a separate view from rootView and rlItemRoot.
     */
    @NonNull
    public final RelativeLayout fourpic;
    @NonNull
    public final ImageView ivLiveState;
    @NonNull
    public final ConstraintLayout ivNewsLayout1;
    @NonNull
    public final ConstraintLayout ivNewsLayout2;
    @NonNull
    public final ConstraintLayout ivNewsLayout3;
    @NonNull
    public final ConstraintLayout ivNewsLayout4;
    /**
     * The four slots are numbered 1 to 4. Each ivNewsLayoutN is looked up just before ivNewsPicN
     * in bind, but the code does not check that the picture sits inside its layout.
     */
    @NonNull
    public final RCImageView ivNewsPic1;
    @NonNull
    public final RCImageView ivNewsPic2;
    @NonNull
    public final RCImageView ivNewsPic3;
    @NonNull
    public final RCImageView ivNewsPic4;
    @NonNull
    public final LinearLayout llNewsListPic;
    @NonNull
    public final LinearLayout llNewsListPictop;
    /**
     * This holds the same instance as rootView. The constructor receives relativeLayout in both
     * positions.
     */
    @NonNull
    public final RelativeLayout rlItemRoot;
    @NonNull
    public final SpannableTextView tvNewsTitle;

    private NewsItemFourPhotoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout fourpic
            , @NonNull ImageView ivLiveState, @NonNull ConstraintLayout ivNewsLayout1
            , @NonNull ConstraintLayout ivNewsLayout2, @NonNull ConstraintLayout ivNewsLayout3
            , @NonNull ConstraintLayout ivNewsLayout4, @NonNull RCImageView ivNewsPic1
            , @NonNull RCImageView ivNewsPic2, @NonNull RCImageView ivNewsPic3
            , @NonNull RCImageView ivNewsPic4, @NonNull LinearLayout llNewsListPic
            , @NonNull LinearLayout llNewsListPictop, @NonNull RelativeLayout rlItemRoot
            , @NonNull SpannableTextView tvNewsTitle) {
        this.rootView = rootView;
        this.fourpic = fourpic;
        this.ivLiveState = ivLiveState;
        this.ivNewsLayout1 = ivNewsLayout1;
        this.ivNewsLayout2 = ivNewsLayout2;
        this.ivNewsLayout3 = ivNewsLayout3;
        this.ivNewsLayout4 = ivNewsLayout4;
        this.ivNewsPic1 = ivNewsPic1;
        this.ivNewsPic2 = ivNewsPic2;
        this.ivNewsPic3 = ivNewsPic3;
        this.ivNewsPic4 = ivNewsPic4;
        this.llNewsListPic = llNewsListPic;
        this.llNewsListPictop = llNewsListPictop;
        this.rlItemRoot = rlItemRoot;
        this.tvNewsTitle = tvNewsTitle;
    }

    @NonNull
    public static NewsItemFourPhotoBinding bind(@NonNull View view) {
        // Lookups run in field order, reassigning id before each one. The first null breaks out of
        // the nesting to the throw, so id still names that view. For example, if iv_news_pic3 is
        // absent, the lookups for fourpic, iv_live_state, the four layouts and pics 1 and 2
        // succeed, and the message names iv_news_pic3.
        int id = R.id.fourpic;
        RelativeLayout fourPic = ViewBindings.findChildViewById(view, id);
        if (fourPic != null) {
            id = R.id.iv_live_state;
            ImageView ivLiveState = ViewBindings.findChildViewById(view, id);
            if (ivLiveState != null) {
                id = R.id.iv_news_layout1;
                ConstraintLayout ivNewsLayout1 = ViewBindings.findChildViewById(view, id);
                if (ivNewsLayout1 != null) {
                    id = R.id.iv_news_layout2;
                    ConstraintLayout ivNewsLayout2 = ViewBindings.findChildViewById(view, id);
                    if (ivNewsLayout2 != null) {
                        id = R.id.iv_news_layout3;
                        ConstraintLayout ivNewsLayout3 = ViewBindings.findChildViewById(view, id);
                        if (ivNewsLayout3 != null) {
                            id = R.id.iv_news_layout4;
                            ConstraintLayout ivNewsLayout4 = ViewBindings.findChildViewById(view, id);
                            if (ivNewsLayout4 != null) {
                                id = R.id.iv_news_pic1;
                                RCImageView ivNewsPic1 = ViewBindings.findChildViewById(view, id);
                                if (ivNewsPic1 != null) {
                                    id = R.id.iv_news_pic2;
                                    RCImageView ivNewsPic2 = ViewBindings.findChildViewById(view, id);
                                    if (ivNewsPic2 != null) {
                                        id = R.id.iv_news_pic3;
                                        RCImageView ivNewsPic3 = ViewBindings.findChildViewById(view, id);
                                        if (ivNewsPic3 != null) {
                                            id = R.id.iv_news_pic4;
                                            RCImageView ivNewsPic4 = ViewBindings.findChildViewById(view, id);
                                            if (ivNewsPic4 != null) {
                                                id = R.id.ll_news_list_pic;
                                                LinearLayout llNewsListPic = ViewBindings.findChildViewById(view, id);
                                                if (llNewsListPic != null) {
                                                    id = R.id.ll_news_list_pictop;
                                                    LinearLayout llNewsListPictop = ViewBindings.findChildViewById(view, id);
                                                    if (llNewsListPictop != null) {
                                                        // The root is cast before tv_news_title is searched.
                                                        // A non-RelativeLayout root with a missing title
                                                        // therefore fails with ClassCastException rather
                                                        // than naming the title.
                                                        RelativeLayout relativeLayout = (RelativeLayout) view;
                                                        id = R.id.tv_news_title;
                                                        SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(view, id);
                                                        if (tvNewsTitle != null) {
                                                            // relativeLayout is passed twice, first as rootView
                                                            // and later as rlItemRoot, so both fields point to
                                                            // the root.
                                                            return new NewsItemFourPhotoBinding(relativeLayout, fourPic
                                                                    , ivLiveState, ivNewsLayout1, ivNewsLayout2
                                                                    , ivNewsLayout3, ivNewsLayout4, ivNewsPic1
                                                                    , ivNewsPic2, ivNewsPic3, ivNewsPic4, llNewsListPic
                                                                    , llNewsListPictop, relativeLayout, tvNewsTitle);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A missing view surfaces as NullPointerException carrying the full resource name from
        // getResourceName, not a bare integer ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static NewsItemFourPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NewsItemFourPhotoBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.news_item_four_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the root stored at bind time, which is the same RelativeLayout as rlItemRoot.
        return rootView;
    }
}
