/*
 * Provides typed access to the news_item_gz_bank_wealth layout: a ConstraintLayout root with a
 * header area, a title, a RecyclerView and a TextView. inflate builds the tree and passes its root
 * to bind. bind verifies the four children in sequence and stores them, and the object is
 * immutable afterwards. Nothing here configures the RecyclerView; it is only exposed for callers
 * to set up.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemGzBankWealthBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView cssbtEleTitle;
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This refers to the same ConstraintLayout as rootView, because bind supplies the cast root
     * for both.
     */
    @NonNull
    public final ConstraintLayout rlItemRoot;
    @NonNull
    public final TextView tvMore;

    private NewsItemGzBankWealthBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cssbtEleTitle
            , @NonNull ConstraintLayout layoutTop, @NonNull RecyclerView recyclerView
            , @NonNull ConstraintLayout rlItemRoot, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.cssbtEleTitle = cssbtEleTitle;
        this.layoutTop = layoutTop;
        this.recyclerView = recyclerView;
        this.rlItemRoot = rlItemRoot;
        this.tvMore = tvMore;
    }

    @NonNull
    public static NewsItemGzBankWealthBinding bind(@NonNull View view) {
        // id is updated before every lookup, so the exception at the end reports whichever
        // required ID was first not found below the root.
        int id = R.id.cssbt_ele_title;
        TextView cssbtEleTitle = ViewBindings.findChildViewById(view, id);
        if (cssbtEleTitle != null) {
            id = R.id.layout_top;
            ConstraintLayout layoutTop = ViewBindings.findChildViewById(view, id);
            if (layoutTop != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    // The cast precedes the tv_more lookup. A root of another type throws
                    // ClassCastException before tv_more is checked.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    id = R.id.tv_more;
                    TextView tvMore = ViewBindings.findChildViewById(view, id);
                    if (tvMore != null) {
                        return new NewsItemGzBankWealthBinding((ConstraintLayout) view, cssbtEleTitle, layoutTop
                                , recyclerView, constraintLayout, tvMore);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If layout_top is missing, the lookup for
        // cssbt_ele_title succeeded, recycler_view and tv_more are never searched, and layout_top
        // is named.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static NewsItemGzBankWealthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NewsItemGzBankWealthBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout params but is not attached here. Attaching by hand only when asked
        // lets the method still return a binding for the root.
        View root = inflater.inflate(R.layout.news_item_gz_bank_wealth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
