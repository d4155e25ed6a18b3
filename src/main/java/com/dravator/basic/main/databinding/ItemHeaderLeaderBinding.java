/*
 * Exposes the views of the item_header_leader layout as six non-null public fields over a
 * LinearLayout root. The inflate overloads create the tree and then delegate to bind. bind checks
 * the children one by one in declaration order and throws on the first absent id, so it either
 * returns a complete binding or none at all.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemHeaderLeaderBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final RCImageView image1;

	@NonNull
	public final RCImageView image2;

	@NonNull
	public final LinearLayout llContainer;

	@NonNull
	public final LinearLayout llMore;

	@NonNull
	public final RecyclerView rvMiddleNav;

	@NonNull
	public final TextView tvChannelName;

	private ItemHeaderLeaderBinding(@NonNull LinearLayout rootView, @NonNull RCImageView image1,
			@NonNull RCImageView image2, @NonNull LinearLayout llContainer, @NonNull LinearLayout llMore,
			@NonNull RecyclerView rvMiddleNav, @NonNull TextView tvChannelName) {
		this.rootView = rootView;
		this.image1 = image1;
		this.image2 = image2;
		this.llContainer = llContainer;
		this.llMore = llMore;
		this.rvMiddleNav = rvMiddleNav;
		this.tvChannelName = tvChannelName;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static ItemHeaderLeaderBinding inflate(@NonNull LayoutInflater inflater) {
		// Convenience form; it behaves like inflate(inflater, null, false).
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemHeaderLeaderBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attach is always false here, and the add happens separately, so the view is added to
		// parent at most once. A true attachToParent with a null parent throws at addView.
		View root = inflater.inflate(R.layout.item_header_leader, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemHeaderLeaderBinding bind(@NonNull View rootView) {
		int id;
		// Breaking out of this labeled block skips the constructor and lands on the error path
		// with id still holding the view that failed.
		missingId: {
			id = R.id.image1;
			RCImageView image1 = ViewBindings.findChildViewById(rootView, id);
			if (image1 == null) {
				break missingId;
			}

			id = R.id.image2;
			RCImageView image2 = ViewBindings.findChildViewById(rootView, id);
			if (image2 == null) {
				break missingId;
			}

			id = R.id.ll_container;
			LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
			if (llContainer == null) {
				break missingId;
			}

			id = R.id.ll_more;
			LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
			if (llMore == null) {
				break missingId;
			}

			id = R.id.rv_middle_nav;
			RecyclerView rvMiddleNav = ViewBindings.findChildViewById(rootView, id);
			if (rvMiddleNav == null) {
				break missingId;
			}

			// Last lookup; if only tv_channel_name is absent, the five earlier views are found but
			// discarded and the exception names tv_channel_name.
			id = R.id.tv_channel_name;
			TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
			if (tvChannelName == null) {
				break missingId;
			}

			// Only reachable when every field value is non-null, which keeps the @NonNull fields
			// true.
			return new ItemHeaderLeaderBinding((LinearLayout) rootView, image1, image2, llContainer, llMore,
					rvMiddleNav, tvChannelName);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
