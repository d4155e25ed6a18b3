/*
 * Binds the three required views of the item_wallet layout, whose root is a ConstraintLayout, into
 * final fields. inflate creates the tree and passes its root to bind. bind resolves each id in
 * order and throws, naming the first one it cannot find.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * {@link ViewBinding} for {@code item_wallet.xml}.
 */
public final class ItemWalletBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flMoney;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvMoney;

    private ItemWalletBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flMoney, @NonNull TextView tvContent,
            @NonNull TextView tvMoney) {
        this.rootView = rootView;
        this.flMoney = flMoney;
        this.tvContent = tvContent;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the view is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_wallet, parent, false);
        // Adding the view here, rather than through inflate, keeps the returned view as the layout
        // root. A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalletBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the constructor and leaves id set to the lookup
        // that failed, such as tv_content when only fl_money was found.
        missingId: {
            id = R.id.fl_money;
            FrameLayout flMoney = ViewBindings.findChildViewById(rootView, id);
            if (flMoney == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            // The cast requires the passed view to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ItemWalletBinding((ConstraintLayout) rootView, flMoney, tvContent, tvMoney);
        }
        // Builds the message from the resource name of the missing id, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
