/*
 * Holds typed references to the five required children of the item_imagecard layout under a
 * FrameLayout root. inflate creates the tree and passes it to bind, which looks up the children by
 * id in a fixed order. The first child that cannot be found stops bind with an exception naming
 * its id, so every public field of a constructed instance is set.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemImagecardBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final RCImageView icCover;

	@NonNull
	public final ImageView ivBackground;

	@NonNull
	public final TextView tvClose;

	@NonNull
	public final TextView tvContent;

	@NonNull
	public final TextView tvTitle;

	private ItemImagecardBinding(@NonNull FrameLayout rootView, @NonNull RCImageView icCover,
			@NonNull ImageView ivBackground, @NonNull TextView tvClose, @NonNull TextView tvContent,
			@NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.icCover = icCover;
		this.ivBackground = ivBackground;
		this.tvClose = tvClose;
		this.tvContent = tvContent;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static ItemImagecardBinding inflate(@NonNull LayoutInflater inflater) {
		// Equivalent to inflate(inflater, null, false).
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemImagecardBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent here only supplies layout params, because attach is false. The add below
		// runs only when attachToParent is true, and then parent must not be null.
		View root = inflater.inflate(R.layout.item_imagecard, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemImagecardBinding bind(@NonNull View rootView) {
		int id;
		// id is updated before each lookup so the code after the block can report which view
		// failed.
		missingId: {
			// The cover view is typed RCImageView, while iv_background is a plain ImageView, so
			// the layout must use those classes for these ids.
			id = R.id.ic_cover;
			RCImageView icCover = ViewBindings.findChildViewById(rootView, id);
			if (icCover == null) {
				break missingId;
			}

			id = R.id.iv_background;
			ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
			if (ivBackground == null) {
				break missingId;
			}

			id = R.id.tv_close;
			TextView tvClose = ViewBindings.findChildViewById(rootView, id);
			if (tvClose == null) {
				break missingId;
			}

			id = R.id.tv_content;
			TextView tvContent = ViewBindings.findChildViewById(rootView, id);
			if (tvContent == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			// Constructed only after all five lookups are non-null. The root cast requires a
			// FrameLayout root.
			return new ItemImagecardBinding((FrameLayout) rootView, icCover, ivBackground, tvClose, tvContent,
					tvTitle);
		}
		// Reached only through a break, so id is the first of the five ids not found.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
