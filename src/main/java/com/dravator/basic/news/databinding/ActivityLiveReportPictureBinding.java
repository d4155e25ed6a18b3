package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.news.R;

/**
 * Binding for the picture-report layout: a ConstraintLayout root with a pager, a list, index and
 * count labels, and download and share buttons.
 */
public final class ActivityLiveReportPictureBinding implements ViewBinding {
    @NonNull2
    private final ConstraintLayout rootView;

    @NonNull2
    public final ImageView ivDownload;

    @NonNull2
    public final ImageView ivShare;

    @NonNull2
    public final RecyclerView recyclerView;

    @NonNull2
    public final TextView tvCount;

    @NonNull2
    public final TextView tvIndex;

    @NonNull2
    public final ViewPager2 viewPager;

    /**
     * Private; only bind() creates instances, after every view has been found non-null.
     */
    private ActivityLiveReportPictureBinding(@NonNull2 ConstraintLayout rootView,
                                              @NonNull2 ImageView ivDownload, @NonNull2 ImageView ivShare,
                                              @NonNull2 RecyclerView recyclerView, @NonNull2 TextView tvCount,
                                              @NonNull2 TextView tvIndex, @NonNull2 ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivDownload = ivDownload;
        this.ivShare = ivShare;
        this.recyclerView = recyclerView;
        this.tvCount = tvCount;
        this.tvIndex = tvIndex;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ActivityLiveReportPictureBinding inflate(@NonNull2 LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container and stays unattached.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, or addView throws.
     */
    @NonNull2
    public static ActivityLiveReportPictureBinding inflate(@NonNull2 LayoutInflater inflater,
                                                            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind() gets the layout root; the parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.activity_live_report_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ActivityLiveReportPictureBinding bind(@NonNull2 View rootView) {
        int id;
        // Any failed lookup breaks out of this block, and id then names the first missing view,
        // checked in field order.
        missingId: {
            id = R.id.iv_download;
            ImageView ivDownload = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            // Uses a camel-case ID; it must match the layout's ID exactly.
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_index;
            TextView tvIndex = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // This layout uses ViewPager2, not ViewPager, under the same view_pager ID name; the
            // cast must match the element in this layout.
            ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the root must be a ConstraintLayout or
            // this cast throws.
            return new ActivityLiveReportPictureBinding((ConstraintLayout) rootView, ivDownload,
                    ivShare, recyclerView, tvCount, tvIndex, viewPager);
        }
        // Names the missing view by resource name, taken from the last ID tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
