/*
 * Binds a ConstraintLayout root holding six required descendants plus clRootView, a second
 * reference to the root itself. inflate builds the tree and delegates to bind. bind checks
 * bottom_background, bt_enter, iv_elder_edition, iv_jyqh_bg, iv_search_bar and recyclerView in
 * that order and throws at the first one missing. A returned binding therefore has every field
 * non-null, and getRoot() and clRootView are the same object.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ActivityElderEditionMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View bottomBackground;
    /**
     * Declared as TextView, so whatever view carries bt_enter must be a TextView or a subclass.
     */
    @NonNull
    public final TextView btEnter;
    @NonNull
    public final ConstraintLayout clRootView;
    @NonNull
    public final ImageView ivElderEdition;
    @NonNull
    public final ImageView ivJyqhBg;
    @NonNull
    public final ImageView ivSearchBar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private; bind passes rootView twice, once as the root and once as clRootView.
     */
    private ActivityElderEditionMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomBackground, @NonNull TextView btEnter,
            @NonNull ConstraintLayout clRootView, @NonNull ImageView ivElderEdition,
            @NonNull ImageView ivJyqhBg, @NonNull ImageView ivSearchBar,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.bottomBackground = bottomBackground;
        this.btEnter = btEnter;
        this.clRootView = clRootView;
        this.ivElderEdition = ivElderEdition;
        this.ivJyqhBg = ivJyqhBg;
        this.ivSearchBar = ivSearchBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityElderEditionMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityElderEditionMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view equal to the layout root, which bind needs.
        // When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_elder_edition_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityElderEditionMainBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out with id still naming that view, so one error
        // path serves all six checks.
        missingId: {
            id = R.id.bottom_background;
            View bottomBackground = ViewBindings.findChildViewById(rootView, id);
            if (bottomBackground == null) {
                break missingId;
            }

            id = R.id.bt_enter;
            TextView btEnter = ViewBindings.findChildViewById(rootView, id);
            if (btEnter == null) {
                break missingId;
            }

            // Obtained by cast, not lookup, so it can never take the missing-id path. A root of
            // another class throws ClassCastException here, before the remaining lookups run.
            ConstraintLayout clRootView = (ConstraintLayout) rootView;

            id = R.id.iv_elder_edition;
            ImageView ivElderEdition = ViewBindings.findChildViewById(rootView, id);
            if (ivElderEdition == null) {
                break missingId;
            }

            id = R.id.iv_jyqh_bg;
            ImageView ivJyqhBg = ViewBindings.findChildViewById(rootView, id);
            if (ivJyqhBg == null) {
                break missingId;
            }

            id = R.id.iv_search_bar;
            ImageView ivSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ActivityElderEditionMainBinding((ConstraintLayout) rootView, bottomBackground, btEnter,
                    clRootView, ivElderEdition, ivJyqhBg, ivSearchBar, recyclerView);
        }
        // With bottom_background present but bt_enter absent, id equals R.id.bt_enter here and the
        // message ends in id/bt_enter.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
