/*
 * Holds typed references to the sixteen required views of a layout whose root is a FrameLayout,
 * among them an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a FragmentContainerView and
 * several ImageView and TextView children. inflate builds the tree and delegates to bind. bind
 * looks up each view by id in a fixed order and either returns a fully populated instance or
 * throws, naming the first id it could not find. Every field is final and public, and getRoot
 * returns the FrameLayout passed to bind.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.main.R;

public final class ActivityAqLeaderDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final MaterialCardView cardViewImg;
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final CollapsingToolbarLayout collapsingLayout;
    @NonNull
    public final FragmentContainerView flContainer;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivTitleBg;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvJobIntro;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPost;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vDivider;

    private ActivityAqLeaderDetailBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull MaterialCardView cardViewImg, @NonNull ConstraintLayout clContainer,
            @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull FragmentContainerView flContainer,
            @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivImg,
            @NonNull ImageView ivTitleBg, @NonNull Toolbar toolbar, @NonNull TextView tvJobIntro,
            @NonNull TextView tvName, @NonNull TextView tvPost, @NonNull TextView tvSign,
            @NonNull TextView tvTitle, @NonNull View vDivider) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.cardViewImg = cardViewImg;
        this.clContainer = clContainer;
        this.collapsingLayout = collapsingLayout;
        this.flContainer = flContainer;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivImg = ivImg;
        this.ivTitleBg = ivTitleBg;
        this.toolbar = toolbar;
        this.tvJobIntro = tvJobIntro;
        this.tvName = tvName;
        this.tvPost = tvPost;
        this.tvSign = tvSign;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    /**
     * Returns the view that bind received, cast to FrameLayout; it is not one of the sixteen
     * looked-up children.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root gets no layout params from a container and is not attached
     * anywhere, so the caller must add it, for example through setContentView.
     */
    @NonNull
    public static ActivityAqLeaderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAqLeaderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the layout's own root rather than
        // parent, while parent is still used to create layout params. Attaching happens separately
        // below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_aq_leader_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAqLeaderDetailBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id still set to that view's id, so the
        // code after the block knows which view was missing without a flag per field.
        missingId: {
            // Lookups run in this order and the first null wins. If both iv_bg and tv_title are
            // absent, the exception names iv_bg because it is checked earlier.
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.card_view_img;
            MaterialCardView cardViewImg = ViewBindings.findChildViewById(rootView, id);
            if (cardViewImg == null) {
                break missingId;
            }

            id = R.id.cl_container;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.collapsing_layout;
            CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingLayout == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FragmentContainerView flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_title_bg;
            ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleBg == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_job_intro;
            TextView tvJobIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvJobIntro == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_post;
            TextView tvPost = ViewBindings.findChildViewById(rootView, id);
            if (tvPost == null) {
                break missingId;
            }

            id = R.id.tv_sign;
            TextView tvSign = ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_divider;
            // Typed as plain View, so any view class with this id satisfies the lookup.
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // Only reached when all sixteen lookups succeeded; the FrameLayout cast throws
            // ClassCastException if bind is given a root of another type.
            return new ActivityAqLeaderDetailBinding((FrameLayout) rootView, appbar, cardViewImg, clContainer,
                    collapsingLayout, flContainer, ivBack, ivBg, ivImg, ivTitleBg, toolbar, tvJobIntro, tvName,
                    tvPost, tvSign, tvTitle, vDivider);
        }
        // getResourceName turns the int id into a package:type/entry string, for example one
        // ending in id/tv_name, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name appended; a layout variant lacking
        // any of these ids fails here at bind time rather than later at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
