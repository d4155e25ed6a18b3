/*
 * Holds typed references to the views of the activity_setting layout, so callers can reach them
 * without repeated id lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind on a root they already have.
 * bind looks up twenty-three child views by id in a fixed order and builds the object only when
 * every one is found. Otherwise it throws a NullPointerException that names the first absent id.
 * Every reference is final and set once, so an instance keeps pointing at the same views for its
 * whole life.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.MyToggleButton;
import com.dravator.basic.me.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout root is kept private and handed out through getRoot. Its declared type is
   * LinearLayout because bind casts the root to that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  /**
   * The five MyToggleButton fields share one widget type from the common module. bind's lookup
   * fails with ClassCastException if a view with one of these ids is of a different class.
   */
  @NonNull
  public final MyToggleButton btnNightSwitch;

  @NonNull
  public final MyToggleButton btnPushSwitch;

  @NonNull
  public final MyToggleButton btnRecommendSwitch;

  @NonNull
  public final MyToggleButton btnSmallVideoSwitch;

  @NonNull
  public final MyToggleButton btnWifiSwitch;

  /**
   * These are the fourteen RelativeLayout references found through the rl_ ids. Like every public
   * field here, each is non-null once construction has succeeded.
   */
  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlBroadcastSetting;

  @NonNull
  public final RelativeLayout rlCleanCache;

  @NonNull
  public final RelativeLayout rlDefaultMainFragment;

  @NonNull
  public final RelativeLayout rlNightSwitch;

  @NonNull
  public final RelativeLayout rlPersonalInfo;

  @NonNull
  public final RelativeLayout rlPersonalInfoExport;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlPrivacySetting;

  @NonNull
  public final RelativeLayout rlPushSwitch;

  @NonNull
  public final RelativeLayout rlRecommendSwitch;

  @NonNull
  public final RelativeLayout rlShareThirdInfo;

  @NonNull
  public final RelativeLayout rlSmallVideoSwitch;

  @NonNull
  public final RelativeLayout rlWifiSwitch;

  /**
   * These three TextView references come from the tv_ ids.
   */
  @NonNull
  public final TextView tvCleanCache;

  @NonNull
  public final TextView tvDefaultMainFragment;

  @NonNull
  public final TextView tvRelatedAgreements;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull MyToggleButton btnNightSwitch, @NonNull MyToggleButton btnPushSwitch,
      @NonNull MyToggleButton btnRecommendSwitch, @NonNull MyToggleButton btnSmallVideoSwitch,
      @NonNull MyToggleButton btnWifiSwitch, @NonNull RelativeLayout rlAboutUs,
      @NonNull RelativeLayout rlBroadcastSetting, @NonNull RelativeLayout rlCleanCache,
      @NonNull RelativeLayout rlDefaultMainFragment, @NonNull RelativeLayout rlNightSwitch,
      @NonNull RelativeLayout rlPersonalInfo, @NonNull RelativeLayout rlPersonalInfoExport,
      @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlPrivacySetting,
      @NonNull RelativeLayout rlPushSwitch, @NonNull RelativeLayout rlRecommendSwitch,
      @NonNull RelativeLayout rlShareThirdInfo, @NonNull RelativeLayout rlSmallVideoSwitch,
      @NonNull RelativeLayout rlWifiSwitch, @NonNull TextView tvCleanCache,
      @NonNull TextView tvDefaultMainFragment, @NonNull TextView tvRelatedAgreements) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnNightSwitch = btnNightSwitch;
    this.btnPushSwitch = btnPushSwitch;
    this.btnRecommendSwitch = btnRecommendSwitch;
    this.btnSmallVideoSwitch = btnSmallVideoSwitch;
    this.btnWifiSwitch = btnWifiSwitch;
    this.rlAboutUs = rlAboutUs;
    this.rlBroadcastSetting = rlBroadcastSetting;
    this.rlCleanCache = rlCleanCache;
    this.rlDefaultMainFragment = rlDefaultMainFragment;
    this.rlNightSwitch = rlNightSwitch;
    this.rlPersonalInfo = rlPersonalInfo;
    this.rlPersonalInfoExport = rlPersonalInfoExport;
    this.rlPrivacy = rlPrivacy;
    this.rlPrivacySetting = rlPrivacySetting;
    this.rlPushSwitch = rlPushSwitch;
    this.rlRecommendSwitch = rlRecommendSwitch;
    this.rlShareThirdInfo = rlShareThirdInfo;
    this.rlSmallVideoSwitch = rlSmallVideoSwitch;
    this.rlWifiSwitch = rlWifiSwitch;
    this.tvCleanCache = tvCleanCache;
    this.tvDefaultMainFragment = tvDefaultMainFragment;
    this.tvRelatedAgreements = tvRelatedAgreements;
  }

  /**
   * The return type is narrowed from View to LinearLayout. It is the same object that was passed
   * to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached. The caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false. This lets the parent create the
   * root's layout params while the root stays detached, and the root is then added by addView only
   * when attachToParent is true. A true flag with a null parent makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If an id is missing it throws even though the root may
    // already be inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id just tried. The return inside is reached only when all lookups pass. Example:
    // if both rl_privacy and tv_clean_cache are absent, id stops at rl_privacy, and that is the id
    // reported.
    missingId: {
      id = R.id.btn_logout;
      // findChildViewById returns the type of the receiving variable. A view with this id but of
      // another class therefore fails here with ClassCastException instead of being reported as
      // missing.
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_night_switch;
      MyToggleButton btnNightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnNightSwitch == null) {
        break missingId;
      }

      id = R.id.btn_push_switch;
      MyToggleButton btnPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnPushSwitch == null) {
        break missingId;
      }

      id = R.id.btn_recommend_switch;
      MyToggleButton btnRecommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommendSwitch == null) {
        break missingId;
      }

      id = R.id.btn_small_video_switch;
      MyToggleButton btnSmallVideoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSmallVideoSwitch == null) {
        break missingId;
      }

      id = R.id.btn_wifi_switch;
      MyToggleButton btnWifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiSwitch == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_broadcast_setting;
      RelativeLayout rlBroadcastSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlBroadcastSetting == null) {
        break missingId;
      }

      id = R.id.rl_clean_cache;
      RelativeLayout rlCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (rlCleanCache == null) {
        break missingId;
      }

      id = R.id.rl_default_main_fragment;
      RelativeLayout rlDefaultMainFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlDefaultMainFragment == null) {
        break missingId;
      }

      id = R.id.rl_night_switch;
      RelativeLayout rlNightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlNightSwitch == null) {
        break missingId;
      }

      id = R.id.rl_personal_info;
      RelativeLayout rlPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalInfo == null) {
        break missingId;
      }

      id = R.id.rl_personal_info_export;
      RelativeLayout rlPersonalInfoExport = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalInfoExport == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_privacy_setting;
      RelativeLayout rlPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacySetting == null) {
        break missingId;
      }

      id = R.id.rl_push_switch;
      RelativeLayout rlPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlPushSwitch == null) {
        break missingId;
      }

      id = R.id.rl_recommend_switch;
      RelativeLayout rlRecommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommendSwitch == null) {
        break missingId;
      }

      id = R.id.rl_share_third_info;
      RelativeLayout rlShareThirdInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlShareThirdInfo == null) {
        break missingId;
      }

      id = R.id.rl_small_video_switch;
      RelativeLayout rlSmallVideoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallVideoSwitch == null) {
        break missingId;
      }

      id = R.id.rl_wifi_switch;
      RelativeLayout rlWifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiSwitch == null) {
        break missingId;
      }

      id = R.id.tv_clean_cache;
      TextView tvCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanCache == null) {
        break missingId;
      }

      id = R.id.tv_default_main_fragment;
      TextView tvDefaultMainFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultMainFragment == null) {
        break missingId;
      }

      id = R.id.tv_related_agreements;
      TextView tvRelatedAgreements = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedAgreements == null) {
        break missingId;
      }

      // If the root passed in is not a LinearLayout, this cast throws ClassCastException after all
      // the lookups have succeeded.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLogout, btnNightSwitch,
          btnPushSwitch, btnRecommendSwitch, btnSmallVideoSwitch, btnWifiSwitch, rlAboutUs,
          rlBroadcastSetting, rlCleanCache, rlDefaultMainFragment, rlNightSwitch, rlPersonalInfo,
          rlPersonalInfoExport, rlPrivacy, rlPrivacySetting, rlPushSwitch, rlRecommendSwitch,
          rlShareThirdInfo, rlSmallVideoSwitch, rlWifiSwitch, tvCleanCache, tvDefaultMainFragment,
          tvRelatedAgreements);
    }
    // Only a break reaches this line. getResourceName turns the numeric id into its
    // package:type/entry form for the message, so the error names the id instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
