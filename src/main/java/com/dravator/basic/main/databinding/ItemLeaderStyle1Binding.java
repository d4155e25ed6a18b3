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
 * Binds R.layout.item_leader_style1. Here llContainer is the root ConstraintLayout itself, not a
 * separate child.
 */
public final class ItemLeaderStyle1Binding implements ViewBinding {
	@NonNull2
	private final ConstraintLayout rootView;

	@NonNull2
	public final RCImageView ivLeader;

	@NonNull2
	public final ConstraintLayout llContainer;

	@NonNull2
	public final TextView tvJob;

	@NonNull2
	public final TextView tvName;

	private ItemLeaderStyle1Binding(@NonNull2 ConstraintLayout rootView, @NonNull2 RCImageView ivLeader,
			@NonNull2 ConstraintLayout llContainer, @NonNull2 TextView tvJob, @NonNull2 TextView tvName) {
		this.rootView = rootView;
		this.ivLeader = ivLeader;
		this.llContainer = llContainer;
		this.tvJob = tvJob;
		this.tvName = tvName;
	}

	@Override
	@NonNull2
	public ConstraintLayout getRoot() {
		return this.rootView;
	}

	@NonNull2
	public static ItemLeaderStyle1Binding inflate(@NonNull2 LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull2
	public static ItemLeaderStyle1Binding inflate(@NonNull2 LayoutInflater inflater,
			@Nullable2 ViewGroup parent, boolean attachToParent) {
		// The root is inflated detached and attached manually, so bind always receives the layout
		// root.
		View root = inflater.inflate(R.layout.item_leader_style1, parent, false);
		// attachToParent requires a non-null parent.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull2
	public static ItemLeaderStyle1Binding bind(@NonNull2 View rootView) {
		int id;
		missingId: {
			id = R.id.iv_leader;
			RCImageView ivLeader = ViewFinder.findChildViewById(rootView, id);
			if (ivLeader == null) {
				break missingId;
			}

			// llContainer is taken from the root without a lookup, so it can never be the missing
			// view. It is the same object that getRoot returns.
			ConstraintLayout llContainer = (ConstraintLayout) rootView;

			// The id is only reassigned for views that are actually looked up. A failure is
			// therefore never blamed on the root.
			id = R.id.tv_job;
			TextView tvJob = ViewFinder.findChildViewById(rootView, id);
			if (tvJob == null) {
				break missingId;
			}

			id = R.id.tv_name;
			TextView tvName = ViewFinder.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			// The root is cast twice to ConstraintLayout, once for rootView and once for
			// llContainer. Both refer to the same view.
			return new ItemLeaderStyle1Binding((ConstraintLayout) rootView, ivLeader, llContainer, tvJob, tvName);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
