/*
 * Binds the item_label_list layout, whose root is itself the only bound view, a TextView. inflate
 * builds it and hands it to bind, which does no id lookup and only casts the root, so there is no
 * missing-view case.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.news.R;

public final class ItemLabelListBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvLabel;

    private ItemLabelListBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLabelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLabelListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_label_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelListBinding bind(@NonNull View rootView) {
        // A null root throws here with the message rootView, in place of the lookup failure that
        // the other bind methods report.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvLabel and rootView end up as the same TextView. A root of any other type fails with
        // ClassCastException.
        TextView tvLabel = (TextView) rootView;

        return new ItemLabelListBinding((TextView) rootView, tvLabel);
    }
}
