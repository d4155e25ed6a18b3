/*
 * Binds the bottom action bar that carries collection, voice input, comment and count views.
 * Callers get a holder from either inflate method or from bind on an existing view. bind resolves
 * the children in a fixed order, casting the root into llBottom between the second and third
 * lookups. It returns the holder only if all six lookups succeed; otherwise it throws
 * NullPointerException with the first missing resource name. rootView and llBottom end up as the
 * same LinearLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutBottomContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * An ImageButton, while ivVoiceInput is a plain ImageView; each lookup's cast enforces its own
     * type.
     */
    @NonNull
    public final ImageButton ivBottomCollection;

    @NonNull
    public final ImageView ivVoiceInput;

    /**
     * Alias of rootView, taken from the root by a cast rather than an ID lookup.
     */
    @NonNull
    public final LinearLayout llBottom;

    /**
     * A container looked up beneath the root, distinct from llBottom.
     */
    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final TextView tvBottomComment;

    /**
     * The comment, praise and share count texts are all required; any one missing fails the whole
     * bind.
     */
    @NonNull
    public final TextView tvBottomCommentNum;

    @NonNull
    public final TextView tvBottomPraiseNum;

    @NonNull
    public final TextView tvBottomShareNum;

    private LayoutBottomContainerBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton ivBottomCollection, @NonNull ImageView ivVoiceInput,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llComment, @NonNull TextView tvBottomComment,
            @NonNull TextView tvBottomCommentNum, @NonNull TextView tvBottomPraiseNum,
            @NonNull TextView tvBottomShareNum) {
        this.rootView = rootView;
        this.ivBottomCollection = ivBottomCollection;
        this.ivVoiceInput = ivVoiceInput;
        this.llBottom = llBottom;
        this.llComment = llComment;
        this.tvBottomComment = tvBottomComment;
        this.tvBottomCommentNum = tvBottomCommentNum;
        this.tvBottomPraiseNum = tvBottomPraiseNum;
        this.tvBottomShareNum = tvBottomShareNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root; the caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.layout_bottom_container, parent, false);
        if (attachToParent) {
            // A true flag needs a non-null parent, or NullPointerException is thrown here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomContainerBinding bind(@NonNull View rootView) {
        // Holds the ID being resolved so the error after the block names the child that failed.
        int id;
        missingId: {
            id = R.id.iv_bottom_collection;
            // Searches the root's descendants; a view under this ID of another type throws
            // ClassCastException.
            ImageButton ivBottomCollection = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ivBottomCollection == null) {
                break missingId;
            }

            id = R.id.iv_voice_input;
            ImageView ivVoiceInput = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceInput == null) {
                break missingId;
            }

            // The root cast comes after two lookups, so if iv_bottom_collection or iv_voice_input
            // is absent, NullPointerException is thrown before the root's type is ever checked.
            LinearLayout llBottom = (LinearLayout) rootView;

            id = R.id.ll_comment;
            LinearLayout llComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.tv_bottom_comment;
            TextView tvBottomComment = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBottomComment == null) {
                break missingId;
            }

            id = R.id.tv_bottom_comment_num;
            TextView tvBottomCommentNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBottomCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_bottom_praise_num;
            TextView tvBottomPraiseNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBottomPraiseNum == null) {
                break missingId;
            }

            id = R.id.tv_bottom_share_num;
            TextView tvBottomShareNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBottomShareNum == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as llBottom.
            return new LayoutBottomContainerBinding((LinearLayout) rootView, ivBottomCollection, ivVoiceInput, llBottom, llComment, tvBottomComment, tvBottomCommentNum, tvBottomPraiseNum, tvBottomShareNum);
        }
        // Example: with the first four lookups passing and tv_bottom_comment_num absent, id equals
        // R.id.tv_bottom_comment_num and its package:type/entry name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
