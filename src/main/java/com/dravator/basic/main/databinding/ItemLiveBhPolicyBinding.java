/*
 * Gives typed access to the item_live_bh_policy layout: a ConstraintLayout root with a
 * rounded-image field and two TextViews. inflate creates the tree and passes it to bind. bind
 * resolves the three children by id in order and throws, naming the first absent id, so a returned
 * instance has no null fields.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveBhPolicyBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final RCImageView ivImage;

	@NonNull
	public final TextView tvState;

	@NonNull
	public final TextView tvTitle;

	private ItemLiveBhPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivImage,
			@NonNull TextView tvState, @NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.ivImage = ivImage;
		this.tvState = tvState;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static ItemLiveBhPolicyBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with a null parent and attach false.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemLiveBhPolicyBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// parent contributes layout params only. The view is added below when attachToParent is
		// true, which requires parent to be non-null.
		View root = inflater.inflate(R.layout.item_live_bh_policy, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemLiveBhPolicyBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// The first check; an absent iv_image makes the exception name iv_image regardless of
			// the other two views.
			id = R.id.iv_image;
			RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
			if (ivImage == null) {
				break missingId;
			}

			id = R.id.tv_state;
			TextView tvState = ViewBindings.findChildViewById(rootView, id);
			if (tvState == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			// The root cast requires a ConstraintLayout root. It runs after all three lookups
			// succeed.
			return new ItemLiveBhPolicyBinding((ConstraintLayout) rootView, ivImage, tvState, tvTitle);
		}
		// Converts the failing int id to its resource name for the exception text.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
