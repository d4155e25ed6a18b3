/*
 * Binds the item_home_service layout, a FrameLayout root holding one required ImageView. inflate
 * creates the tree and calls bind, which looks up the icon by id and throws, naming the id, if it
 * is absent.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ItemHomeServiceBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final ImageView ivServiceIcon;

	private ItemHomeServiceBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivServiceIcon) {
		this.rootView = rootView;
		this.ivServiceIcon = ivServiceIcon;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates detached and without a parent, so no parent layout params are applied.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_home_service, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemHomeServiceBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// The single required view; if it is absent, the break goes straight to the exception
			// with this id.
			id = R.id.iv_service_icon;
			ImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
			if (ivServiceIcon == null) {
				break missingId;
			}

			// The cast assumes the layout root is a FrameLayout; any other root type throws
			// ClassCastException here.
			return new ItemHomeServiceBinding((FrameLayout) rootView, ivServiceIcon);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
