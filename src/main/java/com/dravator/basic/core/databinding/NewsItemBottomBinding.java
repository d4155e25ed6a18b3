/*
 * Wraps the news_item_bottom layout so callers reach its views through 21 public final fields
 * instead of repeated lookups. Callers either inflate the layout, which then hands the new tree to
 * bind, or pass an already inflated root to bind directly. bind resolves every required id and
 * fails on the first absent one before the private constructor runs, so an instance never exists
 * with a null field. The root must be a LinearLayout, and llBottomContainer is that same root
 * object rather than a separate child.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

/**
 * Instances are immutable holders: every field is set once in the constructor and the final class
 * cannot be subclassed.
 */
public final class NewsItemBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivNewsClose;

  @NonNull
  public final ImageView ivPaywall;

  @NonNull
  public final ImageView ivPlayNews;

  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final ImageView ivTag3;

  /**
   * Not filled by a child lookup: bind fills it by casting the root itself, so it aliases
   * rootView.
   */
  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llNewsProperty;

  @NonNull
  public final TextView tvNewsCommentNum;

  @NonNull
  public final TextView tvNewsPrice;

  @NonNull
  public final TextView tvNewsSource;

  @NonNull
  public final TextView tvNewsSpecial1;

  @NonNull
  public final TextView tvNewsSpecial2;

  @NonNull
  public final TextView tvNewsSpecial3;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvNewsTimeFront;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvRelationChannel;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvVisit;

  /**
   * Private, so bind is the only way in; it stores the references as given and checks nothing,
   * relying on bind having already rejected every null lookup.
   */
  private NewsItemBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivNewsClose, @NonNull ImageView ivPaywall, @NonNull ImageView ivPlayNews,
      @NonNull ImageView ivTag1, @NonNull ImageView ivTag2, @NonNull ImageView ivTag3,
      @NonNull LinearLayout llBottomContainer, @NonNull LinearLayout llNewsProperty,
      @NonNull TextView tvNewsCommentNum, @NonNull TextView tvNewsPrice,
      @NonNull TextView tvNewsSource, @NonNull TextView tvNewsSpecial1,
      @NonNull TextView tvNewsSpecial2, @NonNull TextView tvNewsSpecial3,
      @NonNull TextView tvNewsTime, @NonNull TextView tvNewsTimeFront,
      @NonNull TextView tvPraiseCount, @NonNull TextView tvRelationChannel, @NonNull TextView tvTop,
      @NonNull TextView tvVisit) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.ivNewsClose = ivNewsClose;
    this.ivPaywall = ivPaywall;
    this.ivPlayNews = ivPlayNews;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.ivTag3 = ivTag3;
    this.llBottomContainer = llBottomContainer;
    this.llNewsProperty = llNewsProperty;
    this.tvNewsCommentNum = tvNewsCommentNum;
    this.tvNewsPrice = tvNewsPrice;
    this.tvNewsSource = tvNewsSource;
    this.tvNewsSpecial1 = tvNewsSpecial1;
    this.tvNewsSpecial2 = tvNewsSpecial2;
    this.tvNewsSpecial3 = tvNewsSpecial3;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTimeFront = tvNewsTimeFront;
    this.tvPraiseCount = tvPraiseCount;
    this.tvRelationChannel = tvRelationChannel;
    this.tvTop = tvTop;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id still throws even though the view has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static NewsItemBottomBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Example: if iv_paywall is absent, id still holds R.id.iv_paywall when the break fires, so
    // the message names that resource and the two views already found are discarded.
    missingId: {
      id = R.id.iv_calendar;
      // findChildViewById searches beneath the root; a null result means the tree has no view with
      // this id.
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_news_close;
      ImageView ivNewsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsClose == null) {
        break missingId;
      }

      id = R.id.iv_paywall;
      ImageView ivPaywall = ViewBindings.findChildViewById(rootView, id);
      if (ivPaywall == null) {
        break missingId;
      }

      id = R.id.iv_play_news;
      ImageView ivPlayNews = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayNews == null) {
        break missingId;
      }

      id = R.id.iv_tag_1;
      ImageView ivTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.iv_tag_2;
      ImageView ivTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.iv_tag_3;
      ImageView ivTag3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag3 == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a LinearLayout fails here with ClassCastException
      // rather than through the missing-id exception below.
      LinearLayout llBottomContainer = (LinearLayout) rootView;

      id = R.id.ll_news_property;
      LinearLayout llNewsProperty = ViewBindings.findChildViewById(rootView, id);
      if (llNewsProperty == null) {
        break missingId;
      }

      id = R.id.tv_news_comment_num;
      TextView tvNewsCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_news_price;
      TextView tvNewsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsPrice == null) {
        break missingId;
      }

      id = R.id.tv_news_source;
      TextView tvNewsSource = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSource == null) {
        break missingId;
      }

      id = R.id.tv_news_special1;
      TextView tvNewsSpecial1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSpecial1 == null) {
        break missingId;
      }

      id = R.id.tv_news_special2;
      TextView tvNewsSpecial2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSpecial2 == null) {
        break missingId;
      }

      id = R.id.tv_news_special3;
      TextView tvNewsSpecial3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSpecial3 == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      TextView tvNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_news_time_front;
      TextView tvNewsTimeFront = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTimeFront == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_relation_channel;
      TextView tvRelationChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationChannel == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      // Reached only when all twenty child lookups succeeded; the root is cast again for the
      // private rootView field.
      return new NewsItemBottomBinding((LinearLayout) rootView, ivCalendar, ivNewsClose, ivPaywall,
          ivPlayNews, ivTag1, ivTag2, ivTag3, llBottomContainer, llNewsProperty, tvNewsCommentNum,
          tvNewsPrice, tvNewsSource, tvNewsSpecial1, tvNewsSpecial2, tvNewsSpecial3, tvNewsTime,
          tvNewsTimeFront, tvPraiseCount, tvRelationChannel, tvTop, tvVisit);
    }
    // Every break is preceded by an assignment to id, so this resolves the name of the view whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended to the
    // fixed prefix, and callers of inflate receive it as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
