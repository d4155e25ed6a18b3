/*
 * Binds the item_live_exploration_shop layout: a RelativeLayout root with two image views and a
 * title TextView. inflate builds the tree and calls bind. bind resolves iv_pic, iv_state and
 * tv_title in that order and stops with an exception naming the first id it cannot find, so a
 * returned instance has no null fields.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveExplorationShopBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final RCImageView ivPic;

	@NonNull
	public final ImageView ivState;

	@NonNull
	public final TextView tvTitle;

	private ItemLiveExplorationShopBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivPic,
			@NonNull ImageView ivState, @NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.ivPic = ivPic;
		this.ivState = ivState;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static ItemLiveExplorationShopBinding inflate(@NonNull LayoutInflater inflater) {
		// Convenience overload that uses no parent and does not attach.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemLiveExplorationShopBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attach is fixed to false so the add below happens at most once. A true attachToParent
		// with a null parent throws at addView.
		View root = inflater.inflate(R.layout.item_live_exploration_shop, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemLiveExplorationShopBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// iv_pic must be an RCImageView, while iv_state is a plain ImageView; the lookups take
			// the type of the variable they are assigned to.
			id = R.id.iv_pic;
			RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
			if (ivPic == null) {
				break missingId;
			}

			id = R.id.iv_state;
			ImageView ivState = ViewBindings.findChildViewById(rootView, id);
			if (ivState == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			// Reached only after all three lookups succeed. The cast requires the root to be a
			// RelativeLayout.
			return new ItemLiveExplorationShopBinding((RelativeLayout) rootView, ivPic, ivState, tvTitle);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
