/*
 * Binds the views of the fragment_base_viewpager layout to typed fields so callers can reach the
 * pager and its tab strip without their own lookups. inflate builds the view tree, optionally adds
 * it to a parent, and passes the root to bind. bind finds each child by ID and only builds a
 * binding when both are found; otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.dravator.xinhuasdk.R;

public final class FragmentBaseViewpagerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager baseViewPager;

    @NonNull
    public final TabLayout tabNav;

    /**
     * Private so that every instance comes from bind, which has already checked that neither view
     * is null.
     */
    private FragmentBaseViewpagerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager baseViewPager, @NonNull TabLayout tabNav) {
        this.rootView = rootView;
        this.baseViewPager = baseViewPager;
        this.tabNav = tabNav;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the parent shape the root's layout
        // params, but attaching is done by the addView below instead.
        View root = inflater.inflate(R.layout.fragment_base_viewpager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseViewpagerBinding bind(@NonNull View rootView) {
        // id holds the view that was looked up last, so a failed lookup reports it
        int id;
        id = R.id.base_viewPager;
        ViewPager baseViewPager = ViewBindings.findChildViewById(rootView, id);
        if (baseViewPager != null) {
            id = R.id.tab_nav;
            TabLayout tabNav = ViewBindings.findChildViewById(rootView, id);
            if (tabNav != null) {
                // The cast requires the layout's root to be a LinearLayout; any other root type
                // throws ClassCastException here.
                return new FragmentBaseViewpagerBinding((LinearLayout) rootView, baseViewPager, tabNav);
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // shows a readable view name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
