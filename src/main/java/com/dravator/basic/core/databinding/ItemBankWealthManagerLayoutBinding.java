/*
 * Binds the seven children of the item_bank_wealth_manager_layout layout to typed fields under a
 * ConstraintLayout root. Callers use inflate to build the view tree or bind to wrap one they
 * already have; either way bind checks the ids in a fixed order and either returns a binding whose
 * fields are all non-null or throws a NullPointerException naming the first id it could not find.
 * The binding only holds references, so the view state stays with the caller.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.rich.RichTextView;

/**
 * A binding exists only after bind has found every child, so callers never need null checks on its
 * fields.
 */
public final class ItemBankWealthManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView newsBankWealthBg;

  @NonNull
  public final AppCompatTextView newsBankWealthDuration;

  /**
   * Typed as RichTextView, not AppCompatTextView like the other text fields, so the view under
   * this id must be of that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final RichTextView newsBankWealthLimit;

  @NonNull
  public final AppCompatTextView newsBankWealthName;

  @NonNull
  public final AppCompatTextView newsBankWealthRate;

  @NonNull
  public final AppCompatTextView newsBankWealthRemind;

  @NonNull
  public final AppCompatTextView newsBankWealthTag;

  private ItemBankWealthManagerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView newsBankWealthBg,
      @NonNull AppCompatTextView newsBankWealthDuration,
      @NonNull RichTextView newsBankWealthLimit, @NonNull AppCompatTextView newsBankWealthName,
      @NonNull AppCompatTextView newsBankWealthRate,
      @NonNull AppCompatTextView newsBankWealthRemind,
      @NonNull AppCompatTextView newsBankWealthTag) {
    this.rootView = rootView;
    this.newsBankWealthBg = newsBankWealthBg;
    this.newsBankWealthDuration = newsBankWealthDuration;
    this.newsBankWealthLimit = newsBankWealthLimit;
    this.newsBankWealthName = newsBankWealthName;
    this.newsBankWealthRate = newsBankWealthRate;
    this.newsBankWealthRemind = newsBankWealthRemind;
    this.newsBankWealthTag = newsBankWealthTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static ItemBankWealthManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankWealthManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, so parent only shapes layout params; the
    // explicit addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bank_wealth_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point when attachToParent is true, even if bind then
    // throws.
    return bind(root);
  }

  @NonNull
  public static ItemBankWealthManagerLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run from news_bank_wealth_bg to news_bank_wealth_tag; the first null breaks out of
    // this block, so later ids are not checked.
    missingId: {
      id = R.id.news_bank_wealth_bg;
      // Only descendants of rootView are searched, and the result is cast to the declared type by
      // this assignment.
      AppCompatImageView newsBankWealthBg = ViewBindings.findChildViewById(rootView, id);
      if (newsBankWealthBg == null) {
        break missingId;
      }

      id = R.id.news_bank_wealth_duration;
      AppCompatTextView newsBankWealthDuration = ViewBindings.findChildViewById(rootView, id);
      if (newsBankWealthDuration == null) {
        break missingId;
      }

      id = R.id.news_bank_wealth_limit;
      RichTextView newsBankWealthLimit = ViewBindings.findChildViewById(rootView, id);
      if (newsBankWealthLimit == null) {
        break missingId;
      }

      id = R.id.news_bank_wealth_name;
      AppCompatTextView newsBankWealthName = ViewBindings.findChildViewById(rootView, id);
      if (newsBankWealthName == null) {
        break missingId;
      }

      id = R.id.news_bank_wealth_rate;
      AppCompatTextView newsBankWealthRate = ViewBindings.findChildViewById(rootView, id);
      if (newsBankWealthRate == null) {
        break missingId;
      }

      id = R.id.news_bank_wealth_remind;
      AppCompatTextView newsBankWealthRemind = ViewBindings.findChildViewById(rootView, id);
      if (newsBankWealthRemind == null) {
        break missingId;
      }

      id = R.id.news_bank_wealth_tag;
      AppCompatTextView newsBankWealthTag = ViewBindings.findChildViewById(rootView, id);
      if (newsBankWealthTag == null) {
        break missingId;
      }

      // Reached only if no lookup broke out; the cast fails with a ClassCastException when the
      // root is not a ConstraintLayout.
      return new ItemBankWealthManagerLayoutBinding((ConstraintLayout) rootView, newsBankWealthBg,
          newsBankWealthDuration, newsBankWealthLimit, newsBankWealthName, newsBankWealthRate,
          newsBankWealthRemind, newsBankWealthTag);
    }
    // id still holds the id whose lookup failed; for example, a missing news_bank_wealth_rate
    // means the first four lookups passed and this name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix joined to the resource name, with no other
    // context.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
