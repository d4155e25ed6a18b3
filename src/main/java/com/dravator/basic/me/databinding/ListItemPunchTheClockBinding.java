package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * A view binding for the {@code list_item_punch_the_clock.xml} layout file.
 * <p>
 * Use the static {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to
 * create a new binding, or {@link #bind(View)} if you already have the View.
 */
public final class ListItemPunchTheClockBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view for {@code tv_comment_rate}.
   */
  @NonNull
  public final TextView tvCommentRate;

  /**
   * The view for {@code tv_praise_rate}.
   */
  @NonNull
  public final TextView tvPraiseRate;

  /**
   * The view for {@code tv_read_rate}.
   */
  @NonNull
  public final TextView tvReadRate;

  /**
   * The view for {@code tv_share_rate}.
   */
  @NonNull
  public final TextView tvShareRate;

  /**
   * The view for {@code tv_title}.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, so each of the five text views is a non-null child found
   * under rootView. No field is reassigned.
   */
  private ListItemPunchTheClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommentRate, @NonNull TextView tvPraiseRate,
      @NonNull TextView tvReadRate, @NonNull TextView tvShareRate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCommentRate = tvCommentRate;
    this.tvPraiseRate = tvPraiseRate;
    this.tvReadRate = tvReadRate;
    this.tvShareRate = tvShareRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a {@link ListItemPunchTheClockBinding} from the given {@link LayoutInflater}.
   *
   * @param inflater The {@link LayoutInflater} to inflate layout
   * @return the corresponding {@link ListItemPunchTheClockBinding}
   */
  @NonNull
  public static ListItemPunchTheClockBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is not attached.
        return inflate(inflater, null, false);
      }

  /**
   * Inflates a {@link ListItemPunchTheClockBinding} from the given {@link LayoutInflater}.
   *
   * @param inflater The {@link LayoutInflater} to inflate layout
   * @param parent An optional parent to be used for layout parameters. It is not used to
            determine the root view and the {@code attachToParent} parameter determines if the
            inflated layout should be attached to the parent view in addition to using it for
            the {@link android.view.ViewGroup.LayoutParams}.
   * @param attachToParent Upon inflation, a root view will be inflated according to the
            structure of the layout. This parameter determines if the inflated layout should be
            attached to the parent view after the inflation.
   * @return the corresponding {@link ListItemPunchTheClockBinding}
   */
  @NonNull
  public static ListItemPunchTheClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is called with false so it returns the new item view; true would return parent,
        // and bind would search the wrong tree. parent only supplies layout params, and attachment
        // is done below.
        View root = inflater.inflate(R.layout.list_item_punch_the_clock, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
      }

  /**
   * Binds the given {@link View} to a new instance of {@link ListItemPunchTheClockBinding}.
   *
   * @param rootView The view which the binding holds
   * @return a new instance of {@link ListItemPunchTheClockBinding} with the given root view.
   *      Or, throw {@link NullPointerException} if it missing required view with ID:
   *      {@link NullPointerException#getMessage()} to get the view ID.
   */
  @NonNull
  public static ListItemPunchTheClockBinding bind(@NonNull View rootView) {
        // Lookups stop at the first view not found, and id is left holding its ID. The message
        // therefore follows this order: with both tv_read_rate and tv_title missing, only
        // tv_read_rate is reported.
        int id;
        missingId: {
            id = R.id.tv_comment_rate;
            TextView tvCommentRate = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentRate == null) {
                break missingId;
            }

            id = R.id.tv_praise_rate;
            TextView tvPraiseRate = ViewBindings.findChildViewById(rootView, id);
            if (tvPraiseRate == null) {
                break missingId;
            }

            id = R.id.tv_read_rate;
            TextView tvReadRate = ViewBindings.findChildViewById(rootView, id);
            if (tvReadRate == null) {
                break missingId;
            }

            id = R.id.tv_share_rate;
            TextView tvShareRate = ViewBindings.findChildViewById(rootView, id);
            if (tvShareRate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // If the layout root is not a ConstraintLayout, the cast throws ClassCastException
            // instead of the missing-view exception.
            return new ListItemPunchTheClockBinding((ConstraintLayout) rootView, tvCommentRate, tvPraiseRate,
                    tvReadRate, tvShareRate, tvTitle);
        }
        // getResourceName throws Resources.NotFoundException if id does not name a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
