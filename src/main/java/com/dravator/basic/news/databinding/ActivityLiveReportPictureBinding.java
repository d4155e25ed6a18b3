/*
 * Holds typed references to the six child views of the R.layout.activity_live_report_picture
 * layout, whose root is a ConstraintLayout. inflate inflates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind resolves the children by ID in a fixed order, builds
 * the binding only when all are found, and otherwise throws a NullPointerException naming the
 * first missing ID. Fields are final, so one instance always describes one view tree.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ActivityLiveReportPictureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivShare;

    /**
     * RecyclerView found under R.id.recyclerView, never null in a built binding.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvIndex;

    /**
     * ViewPager2 from androidx.viewpager2, unlike the older ViewPager that the live-screen binding
     * stores under the same view_pager ID name; each binding reads its own layout, so the two do
     * not clash.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private; bind is the only caller, and it passes the root and the six children in this exact
     * parameter order.
     */
    private ActivityLiveReportPictureBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ImageView ivDownload, @NonNull ImageView ivShare,
                                              @NonNull RecyclerView recyclerView, @NonNull TextView tvCount,
                                              @NonNull TextView tvIndex, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivDownload = ivDownload;
        this.ivShare = ivShare;
        this.recyclerView = recyclerView;
        this.tvCount = tvCount;
        this.tvIndex = tvIndex;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveReportPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveReportPictureBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; parent, if given, only supplies layout params, and it must
        // be non-null when attachToParent is true because of the addView below.
        View root = inflater.inflate(R.layout.activity_live_report_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveReportPictureBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in declaration order, so if several IDs are missing only the first one,
        // starting from iv_download, is named.
        missingId: {
            id = R.id.iv_download;
            ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            // Found among this layout's own descendants, so it does not conflict with the iv_share
            // view in the live-screen binding.
            id = R.id.iv_share;
            ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_index;
            TextView tvIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // The cast happens before the null check; a view under this ID that is not a
            // ViewPager2 throws ClassCastException rather than the missing-ID exception.
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the root is cast to ConstraintLayout at
            // this point, so a root of another type fails here with ClassCastException.
            return new ActivityLiveReportPictureBinding((ConstraintLayout) rootView, ivDownload,
                    ivShare, recyclerView, tvCount, tvIndex, viewPager);
        }
        // id still holds the last ID tried, for example R.id.tv_count when that view is absent,
        // and getResourceName turns it into the package:id/name text of the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
