package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNullParam;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds the views of the fragment_me_bsgc layout, resolved once in bind so callers reach them
 * through fields instead of repeated lookups.
 */
public final class FragmentMeBsgcBinding implements ViewBinding {
  @NonNullParam
  private final RelativeLayout rootView;

  @NonNullParam
  public final ConstraintLayout meClHeader;

  @NonNullParam
  public final ImageView meIvBack;

  @NonNullParam
  public final RCImageView meIvEdit;

  @NonNullParam
  public final RCImageView meIvHead;

  @NonNullParam
  public final RCImageView meIvPerson;

  @NonNullParam
  public final LinearLayout meLlCollect;

  @NonNullParam
  public final LinearLayout meLlComment;

  @NonNullParam
  public final LinearLayout meLlMidContent;

  @NonNullParam
  public final RelativeLayout meRlHead;

  @NonNullParam
  public final RecyclerView meRvOtherFunction;

  @NonNullParam
  public final TextView meTvName;

  private FragmentMeBsgcBinding(@NonNullParam RelativeLayout rootView,
      @NonNullParam ConstraintLayout meClHeader, @NonNullParam ImageView meIvBack,
      @NonNullParam RCImageView meIvEdit, @NonNullParam RCImageView meIvHead,
      @NonNullParam RCImageView meIvPerson, @NonNullParam LinearLayout meLlCollect,
      @NonNullParam LinearLayout meLlComment, @NonNullParam LinearLayout meLlMidContent,
      @NonNullParam RelativeLayout meRlHead, @NonNullParam RecyclerView meRvOtherFunction,
      @NonNullParam TextView meTvName) {
    this.rootView = rootView;
    this.meClHeader = meClHeader;
    this.meIvBack = meIvBack;
    this.meIvEdit = meIvEdit;
    this.meIvHead = meIvHead;
    this.meIvPerson = meIvPerson;
    this.meLlCollect = meLlCollect;
    this.meLlComment = meLlComment;
    this.meLlMidContent = meLlMidContent;
    this.meRlHead = meRlHead;
    this.meRvOtherFunction = meRvOtherFunction;
    this.meTvName = meTvName;
  }

  @Override
  @NonNullParam
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static FragmentMeBsgcBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static FragmentMeBsgcBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_me_bsgc, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws; the no-parent
    // overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static FragmentMeBsgcBinding bind(@NonNullParam View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup records its ID before searching, so on a break the ID still names the view that
    // was missing.
    missingId: {
      id = R.id.me_cl_header;
      ConstraintLayout meClHeader = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (meClHeader == null) {
        break missingId;
      }

      id = R.id.me_iv_back;
      ImageView meIvBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (meIvBack == null) {
        break missingId;
      }

      id = R.id.me_iv_edit;
      RCImageView meIvEdit = (RCImageView) ViewFinder.findChildViewById(rootView, id);
      if (meIvEdit == null) {
        break missingId;
      }

      id = R.id.me_iv_head;
      RCImageView meIvHead = (RCImageView) ViewFinder.findChildViewById(rootView, id);
      if (meIvHead == null) {
        break missingId;
      }

      id = R.id.me_iv_person;
      RCImageView meIvPerson = (RCImageView) ViewFinder.findChildViewById(rootView, id);
      if (meIvPerson == null) {
        break missingId;
      }

      id = R.id.me_ll_collect;
      LinearLayout meLlCollect = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (meLlCollect == null) {
        break missingId;
      }

      id = R.id.me_ll_comment;
      LinearLayout meLlComment = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (meLlComment == null) {
        break missingId;
      }

      id = R.id.me_ll_mid_content;
      LinearLayout meLlMidContent = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (meLlMidContent == null) {
        break missingId;
      }

      id = R.id.me_rl_head;
      RelativeLayout meRlHead = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (meRlHead == null) {
        break missingId;
      }

      id = R.id.me_rv_other_function;
      RecyclerView meRvOtherFunction = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (meRvOtherFunction == null) {
        break missingId;
      }

      id = R.id.me_tv_name;
      TextView meTvName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (meTvName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind throws ClassCastException if the layout's root
      // is another type.
      return new FragmentMeBsgcBinding((RelativeLayout) rootView, meClHeader, meIvBack, meIvEdit,
          meIvHead, meIvPerson, meLlCollect, meLlComment, meLlMidContent, meRlHead,
          meRvOtherFunction, meTvName);
    }
    // Reached only when a lookup returned null; the message carries the resource name rather than
    // the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
