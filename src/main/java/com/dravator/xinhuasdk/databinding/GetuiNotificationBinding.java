/*
 * Binds the views of the getui_notification layout to typed fields, so callers reach each child
 * without repeated lookups. Callers either inflate the layout through one of the inflate methods,
 * both of which end in bind, or hand an already inflated root straight to bind. bind looks up 36
 * children by id in a fixed order and casts each one to its declared type. It then passes them all
 * to the private constructor, so a built instance never holds a null field. If any child is
 * missing, no instance is created and a NullPointerException names the first absent id.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;

/**
 * Instances are immutable: every field is final and set once by the private constructor, which
 * only bind calls.
 */
public final class GetuiNotificationBinding implements ViewBinding {
  /**
   * The layout's top-level view, stored exactly as given to bind after a cast to RelativeLayout;
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the child that bind found under the corresponding id. The
   * declared type matches the cast used in bind, so changing a view's type in the layout means
   * changing both the field and that cast.
   */
  @NonNull
  public final TextView getuiBigBigtextDefaultView;

  @NonNull
  public final ImageView getuiBigBigviewDefaultView;

  @NonNull
  public final RelativeLayout getuiBigDefaultContent;

  @NonNull
  public final RelativeLayout getuiBigDefaultView;

  @NonNull
  public final ImageView getuiBigImageViewHeadsup;

  @NonNull
  public final ImageView getuiBigImageViewHeadsup2;

  @NonNull
  public final LinearLayout getuiBigNotification;

  @NonNull
  public final TextView getuiBigNotificationContent;

  @NonNull
  public final TextView getuiBigNotificationDate;

  @NonNull
  public final ImageView getuiBigNotificationIcon;

  @NonNull
  public final ImageView getuiBigNotificationIcon2;

  @NonNull
  public final TextView getuiBigNotificationTitle;

  @NonNull
  public final TextView getuiBigNotificationTitleCenter;

  @NonNull
  public final TextView getuiBigTextHeadsup;

  @NonNull
  public final ImageView getuiBigviewBanner;

  @NonNull
  public final ImageView getuiBigviewExpanded;

  @NonNull
  public final ImageView getuiHeadsupBanner;

  @NonNull
  public final ImageView getuiIconHeadsup;

  @NonNull
  public final TextView getuiMessageHeadsup;

  @NonNull
  public final ImageView getuiNotificationBg;

  @NonNull
  public final TextView getuiNotificationDate;

  @NonNull
  public final TextView getuiNotificationDownloadContent;

  @NonNull
  public final ProgressBar getuiNotificationDownloadProgressbar;

  @NonNull
  public final RelativeLayout getuiNotificationHeadsup;

  @NonNull
  public final ImageView getuiNotificationIcon;

  @NonNull
  public final ImageView getuiNotificationIcon2;

  @NonNull
  public final LinearLayout getuiNotificationStyle1;

  @NonNull
  public final TextView getuiNotificationStyle1Content;

  @NonNull
  public final TextView getuiNotificationStyle1Title;

  @NonNull
  public final LinearLayout getuiNotificationStyle2;

  @NonNull
  public final TextView getuiNotificationStyle2Title;

  @NonNull
  public final LinearLayout getuiNotificationStyle3;

  @NonNull
  public final TextView getuiNotificationStyle3Content;

  @NonNull
  public final LinearLayout getuiNotificationStyle4;

  @NonNull
  public final TextView getuiTimeHeadsup;

  @NonNull
  public final TextView getuiTitleHeadsup;

  /**
   * Private, so bind is the only way to get an instance. It relies on bind having already checked
   * every argument for null and stores each one as is.
   */
  private GetuiNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView getuiBigBigtextDefaultView, @NonNull ImageView getuiBigBigviewDefaultView,
      @NonNull RelativeLayout getuiBigDefaultContent, @NonNull RelativeLayout getuiBigDefaultView,
      @NonNull ImageView getuiBigImageViewHeadsup, @NonNull ImageView getuiBigImageViewHeadsup2,
      @NonNull LinearLayout getuiBigNotification, @NonNull TextView getuiBigNotificationContent,
      @NonNull TextView getuiBigNotificationDate, @NonNull ImageView getuiBigNotificationIcon,
      @NonNull ImageView getuiBigNotificationIcon2, @NonNull TextView getuiBigNotificationTitle,
      @NonNull TextView getuiBigNotificationTitleCenter, @NonNull TextView getuiBigTextHeadsup,
      @NonNull ImageView getuiBigviewBanner, @NonNull ImageView getuiBigviewExpanded,
      @NonNull ImageView getuiHeadsupBanner, @NonNull ImageView getuiIconHeadsup,
      @NonNull TextView getuiMessageHeadsup, @NonNull ImageView getuiNotificationBg,
      @NonNull TextView getuiNotificationDate, @NonNull TextView getuiNotificationDownloadContent,
      @NonNull ProgressBar getuiNotificationDownloadProgressbar,
      @NonNull RelativeLayout getuiNotificationHeadsup, @NonNull ImageView getuiNotificationIcon,
      @NonNull ImageView getuiNotificationIcon2, @NonNull LinearLayout getuiNotificationStyle1,
      @NonNull TextView getuiNotificationStyle1Content,
      @NonNull TextView getuiNotificationStyle1Title,
      @NonNull LinearLayout getuiNotificationStyle2,
      @NonNull TextView getuiNotificationStyle2Title,
      @NonNull LinearLayout getuiNotificationStyle3,
      @NonNull TextView getuiNotificationStyle3Content,
      @NonNull LinearLayout getuiNotificationStyle4, @NonNull TextView getuiTimeHeadsup,
      @NonNull TextView getuiTitleHeadsup) {
    // Fields are assigned in declaration order, and no view is changed here, so each view keeps
    // whatever state the layout gave it.
    this.rootView = rootView;
    this.getuiBigBigtextDefaultView = getuiBigBigtextDefaultView;
    this.getuiBigBigviewDefaultView = getuiBigBigviewDefaultView;
    this.getuiBigDefaultContent = getuiBigDefaultContent;
    this.getuiBigDefaultView = getuiBigDefaultView;
    this.getuiBigImageViewHeadsup = getuiBigImageViewHeadsup;
    this.getuiBigImageViewHeadsup2 = getuiBigImageViewHeadsup2;
    this.getuiBigNotification = getuiBigNotification;
    this.getuiBigNotificationContent = getuiBigNotificationContent;
    this.getuiBigNotificationDate = getuiBigNotificationDate;
    this.getuiBigNotificationIcon = getuiBigNotificationIcon;
    this.getuiBigNotificationIcon2 = getuiBigNotificationIcon2;
    this.getuiBigNotificationTitle = getuiBigNotificationTitle;
    this.getuiBigNotificationTitleCenter = getuiBigNotificationTitleCenter;
    this.getuiBigTextHeadsup = getuiBigTextHeadsup;
    this.getuiBigviewBanner = getuiBigviewBanner;
    this.getuiBigviewExpanded = getuiBigviewExpanded;
    this.getuiHeadsupBanner = getuiHeadsupBanner;
    this.getuiIconHeadsup = getuiIconHeadsup;
    this.getuiMessageHeadsup = getuiMessageHeadsup;
    this.getuiNotificationBg = getuiNotificationBg;
    this.getuiNotificationDate = getuiNotificationDate;
    this.getuiNotificationDownloadContent = getuiNotificationDownloadContent;
    this.getuiNotificationDownloadProgressbar = getuiNotificationDownloadProgressbar;
    this.getuiNotificationHeadsup = getuiNotificationHeadsup;
    this.getuiNotificationIcon = getuiNotificationIcon;
    this.getuiNotificationIcon2 = getuiNotificationIcon2;
    this.getuiNotificationStyle1 = getuiNotificationStyle1;
    this.getuiNotificationStyle1Content = getuiNotificationStyle1Content;
    this.getuiNotificationStyle1Title = getuiNotificationStyle1Title;
    this.getuiNotificationStyle2 = getuiNotificationStyle2;
    this.getuiNotificationStyle2Title = getuiNotificationStyle2Title;
    this.getuiNotificationStyle3 = getuiNotificationStyle3;
    this.getuiNotificationStyle3Content = getuiNotificationStyle3Content;
    this.getuiNotificationStyle4 = getuiNotificationStyle4;
    this.getuiTimeHeadsup = getuiTimeHeadsup;
    this.getuiTitleHeadsup = getuiTitleHeadsup;
  }

  /**
   * Satisfies ViewBinding with the return type narrowed to RelativeLayout, which holds because
   * bind casts the root to that type before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not turned into
   * layout params, since there is no parent to generate them.
   */
  @NonNull
  public static GetuiNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static GetuiNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's layout attributes,
    // while false keeps it from attaching. With true, the inflater would return parent instead of
    // the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.getui_notification, parent, false);
    // Attaching after inflation gives the same tree as inflating with attachment, but it keeps the
    // reference to the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing, the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Inflates nothing: rootView must already be the root of this layout. It must also be a
   * RelativeLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static GetuiNotificationBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, leaving id set
    // to the id that failed. The return inside the block runs only when all 36 lookups succeed.
    missingId: {
      // id is assigned before each lookup so that it always names the child currently being
      // checked.
      id = R.id.getui_big_bigtext_defaultView;
      // The cast runs before the null check. A null result casts without error, but a view of
      // another type under this id throws ClassCastException instead of the missing-view error.
      TextView getuiBigBigtextDefaultView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getuiBigBigtextDefaultView == null) {
        break missingId;
      }

      // The same three steps repeat for every child: set id, look up and cast, then break on null.
      id = R.id.getui_big_bigview_defaultView;
      ImageView getuiBigBigviewDefaultView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (getuiBigBigviewDefaultView == null) {
        break missingId;
      }

      id = R.id.getui_big_default_Content;
      RelativeLayout getuiBigDefaultContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (getuiBigDefaultContent == null) {
        break missingId;
      }

      id = R.id.getui_big_defaultView;
      RelativeLayout getuiBigDefaultView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (getuiBigDefaultView == null) {
        break missingId;
      }

      id = R.id.getui_big_imageView_headsup;
      ImageView getuiBigImageViewHeadsup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (getuiBigImageViewHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_big_imageView_headsup2;
      ImageView getuiBigImageViewHeadsup2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (getuiBigImageViewHeadsup2 == null) {
        break missingId;
      }

      id = R.id.getui_big_notification;
      LinearLayout getuiBigNotification = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (getuiBigNotification == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_content;
      TextView getuiBigNotificationContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getuiBigNotificationContent == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_date;
      TextView getuiBigNotificationDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getuiBigNotificationDate == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_icon;
      ImageView getuiBigNotificationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (getuiBigNotificationIcon == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_icon2;
      ImageView getuiBigNotificationIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (getuiBigNotificationIcon2 == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_title;
      TextView getuiBigNotificationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getuiBigNotificationTitle == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_title_center;
      TextView getuiBigNotificationTitleCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getuiBigNotificationTitleCenter == null) {
        break missingId;
      }

      id = R.id.getui_big_text_headsup;
      TextView getuiBigTextHeadsup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getuiBigTextHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_bigview_banner;
      ImageView getuiBigviewBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (getuiBigviewBanner == null) {
        break missingId;
      }

      id = R.id.getui_bigview_expanded;
      ImageView getuiBigviewExpanded = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (getuiBigviewExpanded == null) {
        break missingId;
      }

      id = R.id.getui_headsup_banner;
      ImageView getuiHeadsupBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (getuiHeadsupBanner == null) {
        break missingId;
      }

      id = R.id.getui_icon_headsup;
      ImageView getuiIconHeadsup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (getuiIconHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_message_headsup;
      TextView getuiMessageHeadsup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getuiMessageHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_notification_bg;
      ImageView getuiNotificationBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationBg == null) {
        break missingId;
      }

      id = R.id.getui_notification_date;
      TextView getuiNotificationDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationDate == null) {
        break missingId;
      }

      id = R.id.getui_notification_download_content;
      TextView getuiNotificationDownloadContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationDownloadContent == null) {
        break missingId;
      }

      id = R.id.getui_notification_download_progressbar;
      ProgressBar getuiNotificationDownloadProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationDownloadProgressbar == null) {
        break missingId;
      }

      id = R.id.getui_notification_headsup;
      RelativeLayout getuiNotificationHeadsup = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_notification_icon;
      ImageView getuiNotificationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationIcon == null) {
        break missingId;
      }

      id = R.id.getui_notification_icon2;
      ImageView getuiNotificationIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationIcon2 == null) {
        break missingId;
      }

      id = R.id.getui_notification_style1;
      LinearLayout getuiNotificationStyle1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationStyle1 == null) {
        break missingId;
      }

      id = R.id.getui_notification_style1_content;
      TextView getuiNotificationStyle1Content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationStyle1Content == null) {
        break missingId;
      }

      id = R.id.getui_notification_style1_title;
      TextView getuiNotificationStyle1Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationStyle1Title == null) {
        break missingId;
      }

      id = R.id.getui_notification_style2;
      LinearLayout getuiNotificationStyle2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationStyle2 == null) {
        break missingId;
      }

      // This resource id has a double underscore that the field name does not, so renaming it in
      // the layout means updating this reference by hand.
      id = R.id.getui_notification__style2_title;
      TextView getuiNotificationStyle2Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationStyle2Title == null) {
        break missingId;
      }

      id = R.id.getui_notification_style3;
      LinearLayout getuiNotificationStyle3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationStyle3 == null) {
        break missingId;
      }

      id = R.id.getui_notification_style3_content;
      TextView getuiNotificationStyle3Content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationStyle3Content == null) {
        break missingId;
      }

      id = R.id.getui_notification_style4;
      LinearLayout getuiNotificationStyle4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationStyle4 == null) {
        break missingId;
      }

      id = R.id.getui_time_headsup;
      TextView getuiTimeHeadsup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getuiTimeHeadsup == null) {
        break missingId;
      }

      // This is the last required child; reaching the return below means every lookup found a
      // view.
      id = R.id.getui_title_headsup;
      TextView getuiTitleHeadsup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getuiTitleHeadsup == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Many neighbouring
      // parameters share a type, so a swap would still compile and bind the wrong views.
      return new GetuiNotificationBinding((RelativeLayout) rootView, getuiBigBigtextDefaultView,
          getuiBigBigviewDefaultView, getuiBigDefaultContent, getuiBigDefaultView,
          getuiBigImageViewHeadsup, getuiBigImageViewHeadsup2, getuiBigNotification,
          getuiBigNotificationContent, getuiBigNotificationDate, getuiBigNotificationIcon,
          getuiBigNotificationIcon2, getuiBigNotificationTitle, getuiBigNotificationTitleCenter,
          getuiBigTextHeadsup, getuiBigviewBanner, getuiBigviewExpanded, getuiHeadsupBanner,
          getuiIconHeadsup, getuiMessageHeadsup, getuiNotificationBg, getuiNotificationDate,
          getuiNotificationDownloadContent, getuiNotificationDownloadProgressbar,
          getuiNotificationHeadsup, getuiNotificationIcon, getuiNotificationIcon2,
          getuiNotificationStyle1, getuiNotificationStyle1Content, getuiNotificationStyle1Title,
          getuiNotificationStyle2, getuiNotificationStyle2Title, getuiNotificationStyle3,
          getuiNotificationStyle3Content, getuiNotificationStyle4, getuiTimeHeadsup,
          getuiTitleHeadsup);
    }
    // Reached only through a break. getResourceName turns the failing id into a full name of the
    // form package:id/entry, and it throws Resources.NotFoundException if the root's resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child is reported. For example, if getui_big_notification_date is
    // absent, the first eight lookups succeed, the ninth breaks out, and the message ends with
    // that id's full name; any later missing ids show up only on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
