package com.dravator.basic.me.databinding;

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

import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.me.R;

/**
 * {@link ViewBinding} for {@code item_mine_comment.xml}.
 */
public final class ItemMineCommentBinding implements ViewBinding {
    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final LinearLayout detailLl;

    @NonNull2
    public final LinearLayout expandLl;

    @NonNull2
    public final LinearLayout infoLayout;

    @NonNull2
    public final TextView originalTitleTv;

    @NonNull2
    public final ImageView receivedImg;

    @NonNull2
    public final TextView receivedName;

    @NonNull2
    public final TextView timeTv;

    @NonNull2
    public final FolderTextView titleTv;

    @NonNull2
    public final TextView tvCommentIp;

    @NonNull2
    public final TextView tvFlod;

    /**
     * Only bind() calls this, after every child lookup has returned non-null, so no field is ever
     * null.
     */
    private ItemMineCommentBinding(@NonNull2 RelativeLayout rootView,
            @NonNull2 LinearLayout detailLl, @NonNull2 LinearLayout expandLl,
            @NonNull2 LinearLayout infoLayout, @NonNull2 TextView originalTitleTv,
            @NonNull2 ImageView receivedImg, @NonNull2 TextView receivedName,
            @NonNull2 TextView timeTv, @NonNull2 FolderTextView titleTv,
            @NonNull2 TextView tvCommentIp, @NonNull2 TextView tvFlod) {
        this.rootView = rootView;
        this.detailLl = detailLl;
        this.expandLl = expandLl;
        this.infoLayout = infoLayout;
        this.originalTitleTv = originalTitleTv;
        this.receivedImg = receivedImg;
        this.receivedName = receivedName;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
        this.tvCommentIp = tvCommentIp;
        this.tvFlod = tvFlod;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ItemMineCommentBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ItemMineCommentBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent still
        // supplies layout params without the view being added twice.
        View root = inflater.inflate(R.layout.item_mine_comment, parent, false);
        // A true attachToParent with a null parent throws here; the single-argument overload
        // always passes null with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and the first missing ID ends the labeled block, so only that
     * one ID is reported even if later ones are also absent.
     */
    @NonNull2
    public static ItemMineCommentBinding bind(@NonNull2 View rootView) {
        int id;
        // Each step sets id before looking up, so after a break it names the view that was not
        // found.
        missingId: {
            id = R.id.detail_ll;
            LinearLayout detailLl = ViewFinder.findChildViewById(rootView, id);
            if (detailLl == null) {
                break missingId;
            }

            id = R.id.expand_ll;
            LinearLayout expandLl = ViewFinder.findChildViewById(rootView, id);
            if (expandLl == null) {
                break missingId;
            }

            id = R.id.info_layout;
            LinearLayout infoLayout = ViewFinder.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.originalTitle_tv;
            TextView originalTitleTv = ViewFinder.findChildViewById(rootView, id);
            if (originalTitleTv == null) {
                break missingId;
            }

            id = R.id.received_img;
            ImageView receivedImg = ViewFinder.findChildViewById(rootView, id);
            if (receivedImg == null) {
                break missingId;
            }

            id = R.id.received_name;
            TextView receivedName = ViewFinder.findChildViewById(rootView, id);
            if (receivedName == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = ViewFinder.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            FolderTextView titleTv = ViewFinder.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tv_comment_ip;
            TextView tvCommentIp = ViewFinder.findChildViewById(rootView, id);
            if (tvCommentIp == null) {
                break missingId;
            }

            id = R.id.tv_flod;
            TextView tvFlod = ViewFinder.findChildViewById(rootView, id);
            if (tvFlod == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; a different root type throws
            // ClassCastException here instead of a missing-ID error.
            return new ItemMineCommentBinding((RelativeLayout) rootView, detailLl, expandLl, infoLayout, originalTitleTv, receivedImg, receivedName, timeTv, titleTv, tvCommentIp, tvFlod);
        }
        // getResourceName gives the full "package:type/entry" name, which is easier to trace than
        // the raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
