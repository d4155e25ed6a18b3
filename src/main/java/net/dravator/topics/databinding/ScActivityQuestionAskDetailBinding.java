package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dravator.basic.common.widget.ExpandableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

/**
 * Binds the views of R.layout.sc_activity_question_ask_detail, whose root is cast to LinearLayout.
 * Every one of the twenty ids is required, so removing one from the layout makes bind() throw
 * rather than leaving a null field.
 */
public final class ScActivityQuestionAskDetailBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final AppBarLayout appbarLayout;

  @NonNull2
  public final CollapsingToolbarLayout ctl;

  @NonNull2
  public final ImageView ivBack;

  @NonNull2
  public final ImageView ivBottomShare;

  @NonNull2
  public final RCImageView ivImage;

  @NonNull2
  public final ImageView ivMore;

  @NonNull2
  public final LinearLayout llBottom;

  @NonNull2
  public final ExpandableTextView scContent;

  @NonNull2
  public final TextView scFollow;

  @NonNull2
  public final RelativeLayout scQABg;

  @NonNull2
  public final TextView scQaFollow;

  @NonNull2
  public final ViewPager2 scViewPager;

  @NonNull2
  public final TabLayout tlTabs;

  @NonNull2
  public final Toolbar toolbar;

  @NonNull2
  public final TextView tvCommentNum;

  @NonNull2
  public final TextView tvPassAnOpinion;

  @NonNull2
  public final TextView tvQaTitle;

  @NonNull2
  public final TextView tvTitle;

  @NonNull2
  public final View vShadow;

  private ScActivityQuestionAskDetailBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 AppBarLayout appbarLayout, @NonNull2 CollapsingToolbarLayout ctl,
      @NonNull2 ImageView ivBack, @NonNull2 ImageView ivBottomShare, @NonNull2 RCImageView ivImage,
      @NonNull2 ImageView ivMore, @NonNull2 LinearLayout llBottom,
      @NonNull2 ExpandableTextView scContent, @NonNull2 TextView scFollow,
      @NonNull2 RelativeLayout scQABg, @NonNull2 TextView scQaFollow,
      @NonNull2 ViewPager2 scViewPager, @NonNull2 TabLayout tlTabs, @NonNull2 Toolbar toolbar,
      @NonNull2 TextView tvCommentNum, @NonNull2 TextView tvPassAnOpinion,
      @NonNull2 TextView tvQaTitle, @NonNull2 TextView tvTitle, @NonNull2 View vShadow) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ctl = ctl;
    this.ivBack = ivBack;
    this.ivBottomShare = ivBottomShare;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.llBottom = llBottom;
    this.scContent = scContent;
    this.scFollow = scFollow;
    this.scQABg = scQABg;
    this.scQaFollow = scQaFollow;
    this.scViewPager = scViewPager;
    this.tlTabs = tlTabs;
    this.toolbar = toolbar;
    this.tvCommentNum = tvCommentNum;
    this.tvPassAnOpinion = tvPassAnOpinion;
    this.tvQaTitle = tvQaTitle;
    this.tvTitle = tvTitle;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ScActivityQuestionAskDetailBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ScActivityQuestionAskDetailBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params come from it, while false keeps the returned
    // view as the layout root for bind().
    View root = inflater.inflate(R.layout.sc_activity_question_ask_detail, parent, false);
    // A null parent together with attachToParent true fails with a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ScActivityQuestionAskDetailBinding bind(@NonNull2 View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The block exits early at the first null lookup. Views are checked in field order, so
    // reordering changes which id is reported when several are missing.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom_share;
      ImageView ivBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomShare == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.sc_content;
      ExpandableTextView scContent = ViewBindings.findChildViewById(rootView, id);
      if (scContent == null) {
        break missingId;
      }

      id = R.id.sc_follow;
      TextView scFollow = ViewBindings.findChildViewById(rootView, id);
      if (scFollow == null) {
        break missingId;
      }

      id = R.id.sc_q_a_bg;
      RelativeLayout scQABg = ViewBindings.findChildViewById(rootView, id);
      if (scQABg == null) {
        break missingId;
      }

      id = R.id.sc_qa_follow;
      TextView scQaFollow = ViewBindings.findChildViewById(rootView, id);
      if (scQaFollow == null) {
        break missingId;
      }

      // This id and vShadow use camelCase names in the layout, unlike the snake_case ids around
      // them; renaming either in the XML must be mirrored here.
      id = R.id.scViewPager;
      ViewPager2 scViewPager = ViewBindings.findChildViewById(rootView, id);
      if (scViewPager == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_pass_an_opinion;
      TextView tvPassAnOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvPassAnOpinion == null) {
        break missingId;
      }

      id = R.id.tv_qa_title;
      TextView tvQaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQaTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vShadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Binding a view of another type fails with
      // ClassCastException.
      return new ScActivityQuestionAskDetailBinding((LinearLayout) rootView, appbarLayout, ctl,
          ivBack, ivBottomShare, ivImage, ivMore, llBottom, scContent, scFollow, scQABg, scQaFollow,
          scViewPager, tlTabs, toolbar, tvCommentNum, tvPassAnOpinion, tvQaTitle, tvTitle, vShadow);
    }
    // id still holds the value set just before the failed lookup, so this resolves to the name of
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
