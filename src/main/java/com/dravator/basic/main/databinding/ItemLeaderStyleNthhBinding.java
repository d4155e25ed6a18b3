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
 * Binds R.layout.item_leader_style_nthh. This matches the style 1 binding but adds tvLoadMore, and
 * llContainer is again the root view itself.
 */
public final class ItemLeaderStyleNthhBinding implements ViewBinding {
	@NonNull2
	private final ConstraintLayout rootView;

	@NonNull2
	public final RCImageView ivLeader;

	@NonNull2
	public final ConstraintLayout llContainer;

	@NonNull2
	public final TextView tvJob;

	@NonNull2
	public final TextView tvLoadMore;

	@NonNull2
	public final TextView tvName;

	private ItemLeaderStyleNthhBinding(@NonNull2 ConstraintLayout rootView, @NonNull2 RCImageView ivLeader,
			@NonNull2 ConstraintLayout llContainer, @NonNull2 TextView tvJob, @NonNull2 TextView tvLoadMore,
			@NonNull2 TextView tvName) {
		this.rootView = rootView;
		this.ivLeader = ivLeader;
		this.llContainer = llContainer;
		this.tvJob = tvJob;
		this.tvLoadMore = tvLoadMore;
		this.tvName = tvName;
	}

	@Override
	@NonNull2
	public ConstraintLayout getRoot() {
		return this.rootView;
	}

	@NonNull2
	public static ItemLeaderStyleNthhBinding inflate(@NonNull2 LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull2
	public static ItemLeaderStyleNthhBinding inflate(@NonNull2 LayoutInflater inflater,
			@Nullable2 ViewGroup parent, boolean attachToParent) {
		// Inflation never attaches the view itself. The step below decides that, so the return
		// value stays the layout root.
		View root = inflater.inflate(R.layout.item_leader_style_nthh, parent, false);
		// parent must be non-null when attachToParent is true.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull2
	public static ItemLeaderStyleNthhBinding bind(@NonNull2 View rootView) {
		int id;
		missingId: {
			id = R.id.iv_leader;
			RCImageView ivLeader = ViewFinder.findChildViewById(rootView, id);
			if (ivLeader == null) {
				break missingId;
			}

			// The root doubles as llContainer and is not looked up, so a layout whose root is not
			// a ConstraintLayout fails here with ClassCastException.
			ConstraintLayout llContainer = (ConstraintLayout) rootView;

			id = R.id.tv_job;
			TextView tvJob = ViewFinder.findChildViewById(rootView, id);
			if (tvJob == null) {
				break missingId;
			}

			// tv_load_more is required just like the other children. A layout without it makes
			// bind throw.
			id = R.id.tv_load_more;
			TextView tvLoadMore = ViewFinder.findChildViewById(rootView, id);
			if (tvLoadMore == null) {
				break missingId;
			}

			id = R.id.tv_name;
			TextView tvName = ViewFinder.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}

			// rootView and llContainer are the same object, so changes made through either one
			// affect the same view.
			return new ItemLeaderStyleNthhBinding((ConstraintLayout) rootView, ivLeader, llContainer, tvJob,
					tvLoadMore, tvName);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
