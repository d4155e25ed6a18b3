/*
 * Wraps the floating audio layout, a RelativeLayout root that must contain a RelativeLayout child
 * with the content_wrap id. inflate creates the tree and hands it to bind, which checks for that
 * child and returns a binding that exposes both views.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutFloatViewAudioBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout contentWrap;

    private LayoutFloatViewAudioBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentWrap) {
        this.rootView = rootView;
        this.contentWrap = contentWrap;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFloatViewAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML produce no layout parameters.
        // The caller therefore supplies them when adding getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFloatViewAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // right after inflation.
        View root = inflater.inflate(R.layout.layout_float_view_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFloatViewAudioBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_wrap;
            RelativeLayout contentWrap = ViewBindings.findChildViewById(rootView, id);
            if (contentWrap == null) {
                break missingId;
            }

            return new LayoutFloatViewAudioBinding((RelativeLayout) rootView, contentWrap);
        }
        // Reached only when content_wrap is absent. getResourceName turns the numeric id into its
        // full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
