/*
 * Binds the item_leader_style1 layout, whose ConstraintLayout root doubles as the llContainer
 * field. inflate builds the tree and hands it to bind. bind looks up three child views by id and
 * skips a lookup for llContainer, because that field is the root itself. The first absent child
 * raises an exception naming its id.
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

public final class ItemLeaderStyle1Binding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final RCImageView ivLeader;

	/**
	 * The same object as getRoot(), not a separate child view.
	 */
	@NonNull
	public final ConstraintLayout llContainer;

	@NonNull
	public final TextView tvJob;

	@NonNull
	public final TextView tvName;

	private ItemLeaderStyle1Binding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivLeader,
			@NonNull ConstraintLayout llContainer, @NonNull TextView tvJob, @NonNull TextView tvName) {
		this.rootView = rootView;
		this.ivLeader = ivLeader;
		this.llContainer = llContainer;
		this.tvJob = tvJob;
		this.tvName = tvName;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static ItemLeaderStyle1Binding inflate(@NonNull LayoutInflater inflater) {
		// Same as inflate(inflater, null, false).
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemLeaderStyle1Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater gets parent only for layout params. The add below is conditional, and
		// attachToParent true requires a non-null parent.
		View root = inflater.inflate(R.layout.item_leader_style1, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemLeaderStyle1Binding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.iv_leader;
			RCImageView ivLeader = ViewBindings.findChildViewById(rootView, id);
			if (ivLeader == null) {
				break missingId;
			}

			// Taken from the root by cast rather than by lookup, so there is no null check or id
			// step. findChildViewById searches only beneath the root and would not return the root
			// itself.
			ConstraintLayout llContainer = (ConstraintLayout) rootView;

			id = R.id.tv_job;
			TextView tvJob = ViewBindings.findChildViewById(rootView, id);
			if (tvJob == null) {
				break missingId;
			}

			id = R.id.tv_name;
			TextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			// The root is passed twice in effect, once as rootView and once as llContainer.
			return new ItemLeaderStyle1Binding((ConstraintLayout) rootView, ivLeader, llContainer, tvJob, tvName);
		}
		// id holds the last failed lookup, one of iv_leader, tv_job or tv_name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
