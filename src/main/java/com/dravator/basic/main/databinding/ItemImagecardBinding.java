package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binds R.layout.item_imagecard, whose root is a FrameLayout. All five child views are required.
 */
public final class ItemImagecardBinding implements ViewBinding {
	@NonNull2
	private final FrameLayout rootView;

	@NonNull2
	public final RCImageView icCover;

	@NonNull2
	public final ImageView ivBackground;

	@NonNull2
	public final TextView tvClose;

	@NonNull2
	public final TextView tvContent;

	@NonNull2
	public final TextView tvTitle;

	private ItemImagecardBinding(@NonNull2 FrameLayout rootView, @NonNull2 RCImageView icCover,
			@NonNull2 ImageView ivBackground, @NonNull2 TextView tvClose, @NonNull2 TextView tvContent,
			@NonNull2 TextView tvTitle) {
		this.rootView = rootView;
		this.icCover = icCover;
		this.ivBackground = ivBackground;
		this.tvClose = tvClose;
		this.tvContent = tvContent;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull2
	public FrameLayout getRoot() {
		return this.rootView;
	}

	@NonNull2
	public static ItemImagecardBinding inflate(@NonNull2 LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull2
	public static ItemImagecardBinding inflate(@NonNull2 LayoutInflater inflater,
			@Nullable2 ViewGroup parent, boolean attachToParent) {
		// Inflating with attach set to false keeps the returned view equal to the layout root. The
		// binding needs that, because it casts that view to FrameLayout.
		View root = inflater.inflate(R.layout.item_imagecard, parent, false);
		// This adds the view at the end of the parent's children. A null parent throws here.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull2
	public static ItemImagecardBinding bind(@NonNull2 View rootView) {
		int id;
		// Views are checked in field order: ic_cover, iv_background, tv_close, tv_content,
		// tv_title. If several are missing, only the first is reported.
		missingId: {
			id = R.id.ic_cover;
			RCImageView icCover = ViewFinder.findChildViewById(rootView, id);
			if (icCover == null) {
				break missingId;
			}

			id = R.id.iv_background;
			ImageView ivBackground = ViewFinder.findChildViewById(rootView, id);
			if (ivBackground == null) {
				break missingId;
			}

			id = R.id.tv_close;
			TextView tvClose = ViewFinder.findChildViewById(rootView, id);
			if (tvClose == null) {
				break missingId;
			}

			id = R.id.tv_content;
			TextView tvContent = ViewFinder.findChildViewById(rootView, id);
			if (tvContent == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			// The cast to FrameLayout fails with ClassCastException if the layout root type
			// changes.
			return new ItemImagecardBinding((FrameLayout) rootView, icCover, ivBackground, tvClose, tvContent,
					tvTitle);
		}
		// The exception type is NullPointerException even though the cause is a missing view id.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
