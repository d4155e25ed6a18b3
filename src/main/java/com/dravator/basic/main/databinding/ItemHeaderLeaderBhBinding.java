/*
 * Gives typed access to the views of the item_header_leader_bh layout through a root LinearLayout
 * and seven public child fields. Either inflate overload builds the tree and passes it to bind.
 * bind can also be called on a tree inflated elsewhere. It looks up each child by resource id in a
 * fixed order and constructs the object only when every lookup succeeds, so an instance never
 * holds a null view.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemHeaderLeaderBhBinding implements ViewBinding {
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
	public final LinearLayout llPolicyLive;

	@NonNull
	public final RecyclerView rvMiddleNav;

	@NonNull
	public final RecyclerView rvPolicyLive;

	private ItemHeaderLeaderBhBinding(@NonNull LinearLayout rootView, @NonNull RCImageView image1,
			@NonNull RCImageView image2, @NonNull LinearLayout llContainer, @NonNull LinearLayout llMore,
			@NonNull LinearLayout llPolicyLive, @NonNull RecyclerView rvMiddleNav,
			@NonNull RecyclerView rvPolicyLive) {
		this.rootView = rootView;
		this.image1 = image1;
		this.image2 = image2;
		this.llContainer = llContainer;
		this.llMore = llMore;
		this.llPolicyLive = llPolicyLive;
		this.rvMiddleNav = rvMiddleNav;
		this.rvPolicyLive = rvPolicyLive;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static ItemHeaderLeaderBhBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses no parent and no attach, so the root gets no layout params from any container.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemHeaderLeaderBhBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with attach false lets the inflater build layout params from parent while
		// the add happens in the explicit step below. When attachToParent is true, parent must be
		// non-null or addView throws.
		View root = inflater.inflate(R.layout.item_header_leader_bh, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemHeaderLeaderBhBinding bind(@NonNull View rootView) {
		int id;
		// Each step stores its id before the lookup, so a break leaves id naming the first absent
		// view. For example, if ll_more is absent, the first three lookups succeed and the
		// exception reports ll_more.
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

			id = R.id.ll_policy_live;
			LinearLayout llPolicyLive = ViewBindings.findChildViewById(rootView, id);
			if (llPolicyLive == null) {
				break missingId;
			}

			id = R.id.rv_middle_nav;
			RecyclerView rvMiddleNav = ViewBindings.findChildViewById(rootView, id);
			if (rvMiddleNav == null) {
				break missingId;
			}

			id = R.id.rv_policy_live;
			RecyclerView rvPolicyLive = ViewBindings.findChildViewById(rootView, id);
			if (rvPolicyLive == null) {
				break missingId;
			}

			// Reached only after all seven lookups returned non-null.
			return new ItemHeaderLeaderBhBinding((LinearLayout) rootView, image1, image2, llContainer, llMore,
					llPolicyLive, rvMiddleNav, rvPolicyLive);
		}
		// getResourceName turns the int id back into its package:type/name text for the exception
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
