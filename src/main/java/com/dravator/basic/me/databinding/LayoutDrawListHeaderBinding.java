/*
 * Binds the layout_draw_list_header layout, a ConstraintLayout root with a CardView and three text
 * views, into final typed fields. inflate builds the tree and hands the root to bind. bind
 * searches the four ids in order and either returns a filled instance or throws, naming the first
 * id it could not find.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * {@link ViewBinding} for {@code layout_draw_list_header.xml}.
 */
public final class LayoutDrawListHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Requires the view at card_draw to be an androidx CardView, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final CardView cardDraw;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDrawCount;

    @NonNull
    public final TextView tvDrawTotal;

    private LayoutDrawListHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardDraw, @NonNull TextView tvDescription,
            @NonNull TextView tvDrawCount, @NonNull TextView tvDrawTotal) {
        this.rootView = rootView;
        this.cardDraw = cardDraw;
        this.tvDescription = tvDescription;
        this.tvDrawCount = tvDrawCount;
        this.tvDrawTotal = tvDrawTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDrawListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDrawListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root rather than the parent. A true
        // flag with a null parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.layout_draw_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDrawListHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id holds the lookup in progress, so breaking out reports exactly that view. If
        // tv_description is absent, for example, tv_draw_count and tv_draw_total are never
        // searched.
        missingId: {
            id = R.id.card_draw;
            CardView cardDraw = ViewBindings.findChildViewById(rootView, id);
            if (cardDraw == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_draw_count;
            TextView tvDrawCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDrawCount == null) {
                break missingId;
            }

            id = R.id.tv_draw_total;
            TextView tvDrawTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvDrawTotal == null) {
                break missingId;
            }

            // Only reached with all four views found. The root must be a ConstraintLayout for the
            // cast.
            return new LayoutDrawListHeaderBinding((ConstraintLayout) rootView, cardDraw, tvDescription, tvDrawCount, tvDrawTotal);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
