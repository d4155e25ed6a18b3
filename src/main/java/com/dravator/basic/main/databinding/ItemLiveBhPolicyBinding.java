package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binds R.layout.item_live_bh_policy, whose root is a ConstraintLayout with an image, a state
 * label and a title.
 */
public final class ItemLiveBhPolicyBinding implements ViewBinding {
	@NonNull2
	private final ConstraintLayout rootView;

	@NonNull2
	public final RCImageView ivImage;

	@NonNull2
	public final TextView tvState;

	@NonNull2
	public final TextView tvTitle;

	private ItemLiveBhPolicyBinding(@NonNull2 ConstraintLayout rootView, @NonNull2 RCImageView ivImage,
			@NonNull2 TextView tvState, @NonNull2 TextView tvTitle) {
		this.rootView = rootView;
		this.ivImage = ivImage;
		this.tvState = tvState;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull2
	public ConstraintLayout getRoot() {
		return this.rootView;
	}

	@NonNull2
	public static ItemLiveBhPolicyBinding inflate(@NonNull2 LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull2
	public static ItemLiveBhPolicyBinding inflate(@NonNull2 LayoutInflater inflater,
			@Nullable2 ViewGroup parent, boolean attachToParent) {
		// The view is inflated without attaching so that bind gets the layout root and not the
		// parent.
		View root = inflater.inflate(R.layout.item_live_bh_policy, parent, false);
		// A null parent with attachToParent set to true throws a NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull2
	public static ItemLiveBhPolicyBinding bind(@NonNull2 View rootView) {
		int id;
		// The lookups run in the order iv_image, tv_state, tv_title. The first null result ends
		// the block, and id names that view.
		missingId: {
			id = R.id.iv_image;
			RCImageView ivImage = ViewFinder.findChildViewById(rootView, id);
			if (ivImage == null) {
				break missingId;
			}

			id = R.id.tv_state;
			TextView tvState = ViewFinder.findChildViewById(rootView, id);
			if (tvState == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			// This is reached only when all three views were found. The cast requires a
			// ConstraintLayout root.
			return new ItemLiveBhPolicyBinding((ConstraintLayout) rootView, ivImage, tvState, tvTitle);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
