package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Binds layout_float_view_audio, whose only required child is the content wrapper.
 */
public final class LayoutFloatViewAudioBinding implements ViewBinding {
    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final RelativeLayout contentWrap;

    private LayoutFloatViewAudioBinding(@NonNull2 RelativeLayout rootView,
            @NonNull2 RelativeLayout contentWrap) {
        this.rootView = rootView;
        this.contentWrap = contentWrap;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static LayoutFloatViewAudioBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static LayoutFloatViewAudioBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only; it is added below when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_float_view_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static LayoutFloatViewAudioBinding bind(@NonNull2 View rootView) {
        int id;
        // If content_wrap is absent, control leaves the block with id still set to it for the
        // error message.
        missingId: {
            id = R.id.content_wrap;
            RelativeLayout contentWrap = ViewFinder.findChildViewById(rootView, id);
            if (contentWrap == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a layout with another root type fails here.
            return new LayoutFloatViewAudioBinding((RelativeLayout) rootView, contentWrap);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
