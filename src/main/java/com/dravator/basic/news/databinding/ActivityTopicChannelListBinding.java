package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;

import com.dravator.basic.news.R;

/**
 * The layout exposes no child views with ids, so this binding holds only the RelativeLayout root.
 */
public final class ActivityTopicChannelListBinding implements ViewBinding {
    @NonNull2
    private final RelativeLayout rootView;

    private ActivityTopicChannelListBinding(@NonNull2 RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ActivityTopicChannelListBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ActivityTopicChannelListBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation; the optional attach below needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_topic_channel_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ActivityTopicChannelListBinding bind(@NonNull2 View rootView) {
        // With no child lookups to fail, this explicit check is the only guard against a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails if the root of the layout is not a RelativeLayout.
        return new ActivityTopicChannelListBinding((RelativeLayout) rootView);
    }
}
