package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binds R.layout.item_live_exploration_shop, whose root is a RelativeLayout. ivPic is an
 * RCImageView while ivState is a plain ImageView.
 */
public final class ItemLiveExplorationShopBinding implements ViewBinding {
	@NonNull2
	private final RelativeLayout rootView;

	@NonNull2
	public final RCImageView ivPic;

	@NonNull2
	public final ImageView ivState;

	@NonNull2
	public final TextView tvTitle;

	private ItemLiveExplorationShopBinding(@NonNull2 RelativeLayout rootView, @NonNull2 RCImageView ivPic,
			@NonNull2 ImageView ivState, @NonNull2 TextView tvTitle) {
		this.rootView = rootView;
		this.ivPic = ivPic;
		this.ivState = ivState;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull2
	public RelativeLayout getRoot() {
		return this.rootView;
	}

	@NonNull2
	public static ItemLiveExplorationShopBinding inflate(@NonNull2 LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull2
	public static ItemLiveExplorationShopBinding inflate(@NonNull2 LayoutInflater inflater,
			@Nullable2 ViewGroup parent, boolean attachToParent) {
		// The layout is inflated detached. Passing true would return the parent, and the
		// RelativeLayout cast in bind would then apply to the wrong view.
		View root = inflater.inflate(R.layout.item_live_exploration_shop, parent, false);
		// attachToParent needs a non-null parent.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull2
	public static ItemLiveExplorationShopBinding bind(@NonNull2 View rootView) {
		int id;
		// The id is set before each lookup so that the error after the block can name the first
		// missing child.
		missingId: {
			id = R.id.iv_pic;
			RCImageView ivPic = ViewFinder.findChildViewById(rootView, id);
			if (ivPic == null) {
				break missingId;
			}

			id = R.id.iv_state;
			ImageView ivState = ViewFinder.findChildViewById(rootView, id);
			if (ivState == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			// The cast requires the layout root to stay a RelativeLayout. Changing it in the XML
			// breaks this with ClassCastException.
			return new ItemLiveExplorationShopBinding((RelativeLayout) rootView, ivPic, ivState, tvTitle);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
