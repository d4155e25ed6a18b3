/*
 * Wraps the item_leader_style_nthh layout with a ConstraintLayout root. The root is also exposed
 * as llContainer, alongside four required child views. Both inflate overloads end in bind. bind
 * finds the children by id in the order iv_leader, tv_job, tv_load_more, tv_name and builds the
 * object only if each one is present. Otherwise it throws, naming the first id not found.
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

public final class ItemLeaderStyleNthhBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final RCImageView ivLeader;

	/**
	 * Identical to the root view; changing it changes what getRoot() returns.
	 */
	@NonNull
	public final ConstraintLayout llContainer;

	@NonNull
	public final TextView tvJob;

	@NonNull
	public final TextView tvLoadMore;

	@NonNull
	public final TextView tvName;

	private ItemLeaderStyleNthhBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivLeader,
			@NonNull ConstraintLayout llContainer, @NonNull TextView tvJob, @NonNull TextView tvLoadMore,
			@NonNull TextView tvName) {
		this.rootView = rootView;
		this.ivLeader = ivLeader;
		this.llContainer = llContainer;
		this.tvJob = tvJob;
		this.tvLoadMore = tvLoadMore;
		this.tvName = tvName;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static ItemLeaderStyleNthhBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent and without attaching.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemLeaderStyleNthhBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating against parent with attach false and adding explicitly means attachToParent
		// true needs a non-null parent.
		View root = inflater.inflate(R.layout.item_leader_style_nthh, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemLeaderStyleNthhBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.iv_leader;
			RCImageView ivLeader = ViewBindings.findChildViewById(rootView, id);
			if (ivLeader == null) {
				break missingId;
			}

			// Cast of the root itself, with no lookup. This field can never trigger the missing-id
			// path.
			ConstraintLayout llContainer = (ConstraintLayout) rootView;

			id = R.id.tv_job;
			TextView tvJob = ViewBindings.findChildViewById(rootView, id);
			if (tvJob == null) {
				break missingId;
			}

			// For example, a layout with iv_leader and tv_job but no tv_load_more fails here, and
			// the message names tv_load_more even if tv_name is also absent.
			id = R.id.tv_load_more;
			TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
			if (tvLoadMore == null) {
				break missingId;
			}

			id = R.id.tv_name;
			TextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			// Reached only when all four looked-up views are non-null.
			return new ItemLeaderStyleNthhBinding((ConstraintLayout) rootView, ivLeader, llContainer, tvJob,
					tvLoadMore, tvName);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
