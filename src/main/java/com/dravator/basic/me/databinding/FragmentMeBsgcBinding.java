/*
 * Binds the view tree of layout fragment_me_bsgc to eleven final, typed fields so callers can
 * reach its children without repeated lookups. Both inflate overloads inflate the layout and hand
 * the root to bind. bind finds each child by resource ID, casts it and passes them all to the
 * private constructor. Since bind is the only way to create an instance, every field is non-null
 * once a binding exists. If any child is absent, bind throws rather than return a partial binding.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class FragmentMeBsgcBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; bind casts that view to RelativeLayout, so a layout with a
   * different root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout meClHeader;

  @NonNull
  public final ImageView meIvBack;

  @NonNull
  public final RCImageView meIvEdit;

  @NonNull
  public final RCImageView meIvHead;

  @NonNull
  public final RCImageView meIvPerson;

  @NonNull
  public final LinearLayout meLlCollect;

  @NonNull
  public final LinearLayout meLlComment;

  @NonNull
  public final LinearLayout meLlMidContent;

  @NonNull
  public final RelativeLayout meRlHead;

  @NonNull
  public final RecyclerView meRvOtherFunction;

  @NonNull
  public final TextView meTvName;

  /**
   * Private so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentMeBsgcBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout meClHeader, @NonNull ImageView meIvBack,
      @NonNull RCImageView meIvEdit, @NonNull RCImageView meIvHead,
      @NonNull RCImageView meIvPerson, @NonNull LinearLayout meLlCollect,
      @NonNull LinearLayout meLlComment, @NonNull LinearLayout meLlMidContent,
      @NonNull RelativeLayout meRlHead, @NonNull RecyclerView meRvOtherFunction,
      @NonNull TextView meTvName) {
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

  /**
   * Returns the very view given to bind; each public field is a view found beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root receives no LayoutParams from a parent.
   */
  @NonNull
  public static FragmentMeBsgcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBsgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply the root's LayoutParams while
    // still returning the inflated root; with attach true LayoutInflater would return the parent,
    // and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_me_bsgc, parent, false);
    // Attaching is done by hand afterwards, so a true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBsgcBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw with id still holding the ID just tried; lookups run in field order, so if both
    // me_iv_head and me_tv_name are missing, me_iv_head is the one reported.
    missingId: {
      id = R.id.me_cl_header;
      ConstraintLayout meClHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (meClHeader == null) {
        break missingId;
      }

      id = R.id.me_iv_back;
      ImageView meIvBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (meIvBack == null) {
        break missingId;
      }

      id = R.id.me_iv_edit;
      RCImageView meIvEdit = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (meIvEdit == null) {
        break missingId;
      }

      id = R.id.me_iv_head;
      RCImageView meIvHead = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (meIvHead == null) {
        break missingId;
      }

      id = R.id.me_iv_person;
      RCImageView meIvPerson = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (meIvPerson == null) {
        break missingId;
      }

      id = R.id.me_ll_collect;
      LinearLayout meLlCollect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (meLlCollect == null) {
        break missingId;
      }

      id = R.id.me_ll_comment;
      LinearLayout meLlComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (meLlComment == null) {
        break missingId;
      }

      id = R.id.me_ll_mid_content;
      LinearLayout meLlMidContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (meLlMidContent == null) {
        break missingId;
      }

      id = R.id.me_rl_head;
      RelativeLayout meRlHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (meRlHead == null) {
        break missingId;
      }

      id = R.id.me_rv_other_function;
      RecyclerView meRvOtherFunction = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (meRvOtherFunction == null) {
        break missingId;
      }

      id = R.id.me_tv_name;
      TextView meTvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (meTvName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast is the last check that can
      // fail.
      return new FragmentMeBsgcBinding((RelativeLayout) rootView, meClHeader, meIvBack, meIvEdit,
          meIvHead, meIvPerson, meLlCollect, meLlComment, meLlMidContent, meRlHead,
          meRvOtherFunction, meTvName);
    }
    // Turns the numeric ID back into its readable resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
