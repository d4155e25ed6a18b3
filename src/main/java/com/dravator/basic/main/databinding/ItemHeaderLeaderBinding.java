package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binds the views of R.layout.item_header_leader, whose root must be a LinearLayout. It shares
 * several ids with the Bh variant but has tvChannelName where that one has the policy live views.
 */
public final class ItemHeaderLeaderBinding implements ViewBinding {
	@NonNull2
	private final LinearLayout rootView;

	@NonNull2
	public final RCImageView image1;

	@NonNull2
	public final RCImageView image2;

	@NonNull2
	public final LinearLayout llContainer;

	@NonNull2
	public final LinearLayout llMore;

	@NonNull2
	public final RecyclerView rvMiddleNav;

	@NonNull2
	public final TextView tvChannelName;

	private ItemHeaderLeaderBinding(@NonNull2 LinearLayout rootView, @NonNull2 RCImageView image1,
			@NonNull2 RCImageView image2, @NonNull2 LinearLayout llContainer, @NonNull2 LinearLayout llMore,
			@NonNull2 RecyclerView rvMiddleNav, @NonNull2 TextView tvChannelName) {
		this.rootView = rootView;
		this.image1 = image1;
		this.image2 = image2;
		this.llContainer = llContainer;
		this.llMore = llMore;
		this.rvMiddleNav = rvMiddleNav;
		this.tvChannelName = tvChannelName;
	}

	@Override
	@NonNull2
	public LinearLayout getRoot() {
		return this.rootView;
	}

	@NonNull2
	public static ItemHeaderLeaderBinding inflate(@NonNull2 LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull2
	public static ItemHeaderLeaderBinding inflate(@NonNull2 LayoutInflater inflater,
			@Nullable2 ViewGroup parent, boolean attachToParent) {
		// Inflates detached so the returned root is the layout itself. Attaching happens below,
		// only on request.
		View root = inflater.inflate(R.layout.item_header_leader, parent, false);
		// A null parent together with attachToParent set to true throws a NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull2
	public static ItemHeaderLeaderBinding bind(@NonNull2 View rootView) {
		int id;
		// The shared id variable always holds the id of the latest lookup. A break therefore
		// reports exactly the view that was missing.
		missingId: {
			id = R.id.image1;
			RCImageView image1 = ViewFinder.findChildViewById(rootView, id);
			if (image1 == null) {
				break missingId;
			}

			id = R.id.image2;
			RCImageView image2 = ViewFinder.findChildViewById(rootView, id);
			if (image2 == null) {
				break missingId;
			}

			id = R.id.ll_container;
			LinearLayout llContainer = ViewFinder.findChildViewById(rootView, id);
			if (llContainer == null) {
				break missingId;
			}

			id = R.id.ll_more;
			LinearLayout llMore = ViewFinder.findChildViewById(rootView, id);
			if (llMore == null) {
				break missingId;
			}

			id = R.id.rv_middle_nav;
			RecyclerView rvMiddleNav = ViewFinder.findChildViewById(rootView, id);
			if (rvMiddleNav == null) {
				break missingId;
			}

			id = R.id.tv_channel_name;
			TextView tvChannelName = ViewFinder.findChildViewById(rootView, id);
			if (tvChannelName == null) {
				break missingId;
			}

			// The root is cast to LinearLayout. A layout whose root has another type fails with
			// ClassCastException.
			return new ItemHeaderLeaderBinding((LinearLayout) rootView, image1, image2, llContainer, llMore,
					rvMiddleNav, tvChannelName);
		}
		// This line is only reached through a break, so id is always assigned by then.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
