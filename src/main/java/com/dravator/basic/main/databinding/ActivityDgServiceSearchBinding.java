/*
 * Binds a RelativeLayout root with five required descendants: an EmptyLayout, an EditText, an
 * ImageView, a RecyclerView and a TextView. inflate builds the tree and hands it to bind. bind
 * checks emptyLayout, etSearch, iv_back, recyclerView and tv_search in that order and throws
 * naming the first missing id, so a returned binding never holds null fields.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.EmptyLayout;

public final class ActivityDgServiceSearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * EmptyLayout comes from another module's widget package, so the layout must declare a view of
     * that class under this id.
     */
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvSearch;

    /**
     * Private; only bind constructs instances, after all five lookups succeed.
     */
    private ActivityDgServiceSearchBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout emptyLayout,
            @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDgServiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDgServiceSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout's own root because attachToRoot is false. parent, if
        // given, only supplies layout params here, and attachToParent true requires it to be
        // non-null for addView.
        View root = inflater.inflate(R.layout.activity_dg_service_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDgServiceSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.emptyLayout;
            EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout makes this cast throw ClassCastException instead
            // of the missing-view error.
            return new ActivityDgServiceSearchBinding((RelativeLayout) rootView, emptyLayout, etSearch, ivBack,
                    recyclerView, tvSearch);
        }
        // id is the lookup that failed: a layout without etSearch yields a message ending in
        // id/etSearch, as long as emptyLayout was found first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
