/*
 * Binds the activity_topic_channel_list layout, whose root is a RelativeLayout. It looks up no
 * child views, so the binding holds only the root. inflate creates the view and hands it to bind,
 * which only checks for null and casts.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.news.R;

public final class ActivityTopicChannelListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ActivityTopicChannelListBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicChannelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicChannelListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens through addView when it
        // is requested.
        View root = inflater.inflate(R.layout.activity_topic_channel_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicChannelListBinding bind(@NonNull View rootView) {
        // No child lookup can fail here, so the only checks are this explicit null test and the
        // RelativeLayout cast below, which throws ClassCastException for any other root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityTopicChannelListBinding((RelativeLayout) rootView);
    }
}
