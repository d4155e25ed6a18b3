/*
 * Binds the views of the item_mine_comment layout to typed fields, so callers can reach them
 * without their own id lookups. A caller gets an instance from inflate, which builds the view tree
 * and hands its root to bind, or calls bind directly on a tree inflated elsewhere. bind checks ten
 * required ids in a fixed order. It either returns a binding whose fields all hold non-null views
 * or throws, naming the first id it could not find. Every field is final, so one binding always
 * refers to the same views of one inflated tree.
 */
package com.dravator.basic.me.databinding;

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

import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.me.R;

/**
 * {@link ViewBinding} for {@code item_mine_comment.xml}.
 */
public final class ItemMineCommentBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts the given root to RelativeLayout, so a layout with any
     * other root type fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout detailLl;

    @NonNull
    public final LinearLayout expandLl;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView originalTitleTv;

    @NonNull
    public final ImageView receivedImg;

    @NonNull
    public final TextView receivedName;

    @NonNull
    public final TextView timeTv;

    /**
     * Declared as the project's FolderTextView rather than a plain TextView, so the view at
     * title_tv must be that class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FolderTextView titleTv;

    @NonNull
    public final TextView tvCommentIp;

    @NonNull
    public final TextView tvFlod;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private ItemMineCommentBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout detailLl, @NonNull LinearLayout expandLl,
            @NonNull LinearLayout infoLayout, @NonNull TextView originalTitleTv,
            @NonNull ImageView receivedImg, @NonNull TextView receivedName,
            @NonNull TextView timeTv, @NonNull FolderTextView titleTv,
            @NonNull TextView tvCommentIp, @NonNull TextView tvFlod) {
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
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemMineCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so inflate returns the layout's own root rather than the
        // parent, and that root is what bind needs. When a parent is given it still supplies
        // layout params. Passing attachToParent true with a null parent makes the addView call
        // below throw NullPointerException.
        View root = inflater.inflate(R.layout.item_mine_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineCommentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding the first
        // missing view, and the code after the block can name it. Lookups stop at the first miss;
        // if received_img is absent, the six ids after it are never searched.
        missingId: {
            id = R.id.detail_ll;
            LinearLayout detailLl = ViewBindings.findChildViewById(rootView, id);
            if (detailLl == null) {
                break missingId;
            }

            id = R.id.expand_ll;
            LinearLayout expandLl = ViewBindings.findChildViewById(rootView, id);
            if (expandLl == null) {
                break missingId;
            }

            id = R.id.info_layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.originalTitle_tv;
            TextView originalTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (originalTitleTv == null) {
                break missingId;
            }

            id = R.id.received_img;
            ImageView receivedImg = ViewBindings.findChildViewById(rootView, id);
            if (receivedImg == null) {
                break missingId;
            }

            id = R.id.received_name;
            TextView receivedName = ViewBindings.findChildViewById(rootView, id);
            if (receivedName == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            FolderTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tv_comment_ip;
            TextView tvCommentIp = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentIp == null) {
                break missingId;
            }

            id = R.id.tv_flod;
            TextView tvFlod = ViewBindings.findChildViewById(rootView, id);
            if (tvFlod == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view.
            return new ItemMineCommentBinding((RelativeLayout) rootView, detailLl, expandLl, infoLayout, originalTitleTv, receivedImg, receivedName, timeTv, titleTv, tvCommentIp, tvFlod);
        }
        // Turns the numeric id into its full resource name, ending in id/detail_ll for example, so
        // the exception message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
