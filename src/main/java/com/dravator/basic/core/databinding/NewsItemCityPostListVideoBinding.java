/*
 * Binds the news_item_city_post_list_video layout: a nested top section, a video player and the
 * rounded container that holds it. The top section is not stored as a raw view but wrapped in its
 * own NewsItemCityPostListTopBinding, so its child views are reached through cityTopContainer's
 * fields. Callers inflate through either overload, both ending in bind, or pass an existing root
 * to bind, which builds the instance only after every required view, inner ones included, has been
 * found.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class NewsItemCityPostListVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Wraps the included top section; its getRoot is the view found under R.id.cityTopContainer.
     */
    @NonNull
    public final NewsItemCityPostListTopBinding cityTopContainer;

    @NonNull
    public final XYVideoPlayer cityVideo;

    @NonNull
    public final RCRelativeLayout cityVideoContainer;

    private NewsItemCityPostListVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull NewsItemCityPostListTopBinding cityTopContainer,
            @NonNull XYVideoPlayer cityVideo, @NonNull RCRelativeLayout cityVideoContainer) {
        this.rootView = rootView;
        this.cityTopContainer = cityTopContainer;
        this.cityVideo = cityVideo;
        this.cityVideoContainer = cityVideoContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemCityPostListVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemCityPostListVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added here only on request, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.news_item_city_post_list_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemCityPostListVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cityTopContainer;
            View cityTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (cityTopContainer == null) {
                break missingId;
            }
            // Binding the nested section at once means a child missing inside it raises that
            // binding's own exception naming the inner ID, before cityVideo and cityVideoContainer
            // are checked; the found view must also be a ConstraintLayout for that bind's cast.
            NewsItemCityPostListTopBinding binding_cityTopContainer = NewsItemCityPostListTopBinding.bind(cityTopContainer);

            id = R.id.cityVideo;
            XYVideoPlayer cityVideo = ViewBindings.findChildViewById(rootView, id);
            if (cityVideo == null) {
                break missingId;
            }

            id = R.id.cityVideoContainer;
            RCRelativeLayout cityVideoContainer = ViewBindings.findChildViewById(rootView, id);
            if (cityVideoContainer == null) {
                break missingId;
            }

            return new NewsItemCityPostListVideoBinding((ConstraintLayout) rootView,
                    binding_cityTopContainer, cityVideo, cityVideoContainer);
        }
        // id still holds the ID whose lookup failed, so the message names the first missing outer
        // view, in the order cityTopContainer, cityVideo, cityVideoContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
