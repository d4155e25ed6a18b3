/*
 * Binds the item_front_page layout, a ConstraintLayout holding an RCRelativeLayout and two
 * TextViews. inflate turns the layout into a view, optionally adds it to a parent, and passes it
 * to bind. bind looks up rl_circle, tv_title and tv_title_help in that order and builds the
 * binding only when all three are found; otherwise it throws with the name of the first one
 * absent.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class ItemFrontPageBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as the
     * ConstraintLayout itself rather than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RCRelativeLayout rlCircle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleHelp;

    private ItemFrontPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull RCRelativeLayout rlCircle, @NonNull TextView tvTitle,
            @NonNull TextView tvTitleHelp) {
        this.rootView = rootView;
        this.rlCircle = rlCircle;
        this.tvTitle = tvTitle;
        this.tvTitleHelp = tvTitleHelp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFrontPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFrontPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_front_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFrontPageBinding bind(@NonNull View rootView) {
        int id;
        // If rl_circle and tv_title are found but tv_title_help is not, id equals
        // R.id.tv_title_help when the block is left, and that name goes into the exception.
        missingId: {
            id = R.id.rl_circle;
            RCRelativeLayout rlCircle = ViewBindings.findChildViewById(rootView, id);
            if (rlCircle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_help;
            TextView tvTitleHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleHelp == null) {
                break missingId;
            }

            // The root cast is reached only after all lookups succeed, so a wrong root type shows
            // up as ClassCastException, not as the missing-view error.
            return new ItemFrontPageBinding((ConstraintLayout) rootView, rlCircle, tvTitle,
                    tvTitleHelp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
